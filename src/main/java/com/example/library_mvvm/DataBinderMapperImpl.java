/*
 * Resolves this module's one layout, title_bar_transparent_white, to its binding. A root view
 * whose tag matches is wrapped in a new TitleBarTransparentWhiteBindingImpl, and any other tag for
 * that layout is rejected. Every other layout id yields null or 0, so the caller can look
 * elsewhere. No multi-root layouts or binding variable names are known here.
 */
package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBindingImpl;

/** Maps this module's layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check also catches a null tag: equals(null) is false, so the exception message
        // then shows "null".
        if (layoutId == R.layout.title_bar_transparent_white) {
            if ("layout/title_bar_transparent_white_0".equals(view.getTag())) return new TitleBarTransparentWhiteBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for title_bar_transparent_white is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup: only the exact root tag gives the layout id, and anything else, null
        // included, gives 0.
        return "layout/title_bar_transparent_white_0".equals(tag) ? R.layout.title_bar_transparent_white : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
