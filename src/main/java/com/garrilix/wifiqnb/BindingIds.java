package com.garrilix.wifiqnb;

public class BindingIds {
    /**
     * Each value must equal its index in DataBinderMapperImpl's InnerBrLookup table.
     */
    public final static int click = 2 , callback = 1 , item = 9 , _all = 0, vm = 15 , resource = 11  ; // 数据绑定变量 id
    /** A change to a whole observed object (a LiveData's new value) comes with field id 0. */
    public final static int all = _all;
    /** Variables that InnerBrLookup does not list. */
    public final static int toolPage = 17, toolItem = 18;
}
