package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil creates; each module mapper adds its own dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weldeza.home.DataBinderMapperImpl());
        addMapper(new com.garrilix.wifiqnb.DataBinderMapperImpl());
    }
}
