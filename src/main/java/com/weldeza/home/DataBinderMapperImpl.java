/*
 * Creates the binding for either of the module's two layouts, after checking that the root view's
 * tag names that same layout; for any other layout id it returns null. getLayoutId maps tags back
 * to layout ids, giving 0 for an unknown tag.
 */
package com.weldeza.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.databinding.ActivityToolGuideBindingImpl;
import com.weldeza.home.databinding.ActivityToolHwMainBindingImpl;

/** Maps the app module's layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_tool_guide && layoutId != R.layout.activity_tool_hw_main) return null;
        // A missing or different tag maps to 0 or another id, which does not match, so the call
        // throws rather than binding the wrong class.
        if (getLayoutId((String) view.getTag()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + view.getTag());
        }
        return layoutId == R.layout.activity_tool_guide
                ? new ActivityToolGuideBindingImpl(component, view)
                : new ActivityToolHwMainBindingImpl(component, view);
    }

    /**
     * This form yields null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_tool_guide_0".equals(tag)) return R.layout.activity_tool_guide;
        if ("layout/activity_tool_hw_main_0".equals(tag)) return R.layout.activity_tool_hw_main;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
