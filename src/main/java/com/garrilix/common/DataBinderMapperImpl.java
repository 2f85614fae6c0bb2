/*
 * Turns the layout id and root tag of layout_default_page into its binding, checking that the tag
 * is the one that layout's binding expects. Every other layout id, and any call with several root
 * views, gets null.
 */
package com.garrilix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.databinding.LayoutDefaultPageBindingImpl;

/** Maps this module's layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_default_page) {
            // The tag must match exactly; a view carrying any other tag throws rather than being
            // bound with the wrong views.
            if ("layout/layout_default_page_0".equals(view.getTag())) return new LayoutDefaultPageBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for layout_default_page is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the tag check: an unknown tag gives 0, which no layout resource id has.
        return "layout/layout_default_page_0".equals(tag) ? R.layout.layout_default_page : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
