/*
 * Abstract binding for fragment_tool_test_history_result that exposes the views of a result
 * layout. These are a number and its unit text, a calculated result text, three further result
 * texts, a translucent frame, an image view and a shape text view. Callers get an instance from
 * the inflate overloads or from bind. The inflate overloads fill in the default component when
 * none is given and all end in inflateInternal with this layout. bind is for a view that already
 * exists.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wifiqnb.R;

public abstract class FragmentToolTestHistoryResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView calculateResultTv;
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final TextView resultDelayNumTv;
    @NonNull
    public final TextView resultDiubaoTv;
    @NonNull
    public final TextView resultDoudongTv;
    @NonNull
    public final TextView speedNumTv;
    @NonNull
    public final TextView speedNumUnitTv;
    @NonNull
    public final ShapeTextView testAgainTv;

    /**
     * Parameters are positional, so the subclass must pass views in exactly this order. Several
     * share the TextView type, so a swapped pair would still compile and bind the wrong views to
     * these fields.
     */
    protected FragmentToolTestHistoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, TextView calculateResultTv, FrameLayout flTranslucent,
        TextView resultDelayNumTv, TextView resultDiubaoTv, TextView resultDoudongTv,
        ConstraintLayout resultLayout, TextView speedNumTv, TextView speedNumUnitTv,
        ShapeTextView testAgainTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.calculateResultTv = calculateResultTv;
        this.flTranslucent = flTranslucent;
        this.resultDelayNumTv = resultDelayNumTv;
        this.resultDiubaoTv = resultDiubaoTv;
        this.resultDoudongTv = resultDoudongTv;
        this.speedNumTv = speedNumTv;
        this.speedNumUnitTv = speedNumUnitTv;
        this.testAgainTv = testAgainTv;
    }

    @NonNull
    public static FragmentToolTestHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentToolTestHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentToolTestHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given component for bindings created during inflation; root supplies layout
        // params and becomes the parent when attachToRoot is true.
        return ViewDataBinding.<FragmentToolTestHistoryResultBinding>inflateInternal(inflater, R.layout.fragment_tool_test_history_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentToolTestHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentToolTestHistoryResultBinding>inflateInternal(inflater, R.layout.fragment_tool_test_history_result, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentToolTestHistoryResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolTestHistoryResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentToolTestHistoryResultBinding)bind(component, view, R.layout.fragment_tool_test_history_result);
    }
}
