/*
 * Abstract binding for the fragment_tool_test_history layout that holds direct references to an
 * image view, four text views, a translucent frame and a RecyclerView. It offers static ways to
 * inflate that layout or bind an existing view. The inflate overloads without a component pass the
 * default component and delegate to the overloads that take one, which end in inflateInternal with
 * the same layout resource. bind casts the result of the base bind.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.wifiqnb.R;

public abstract class FragmentToolTestHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;

    /**
     * Stores the views found by mapBindings so callers reach them without findViewById;
     * _localFieldCount tells the base class how many observed fields the subclass keeps.
     */
    protected FragmentToolTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, TextView tvFirst, TextView tvSecond, FrameLayout flTranslucent,
        RecyclerView recycler, TextView titleTv, TextView tvThird, TextView tvFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.flTranslucent = flTranslucent;
        this.recycler = recycler;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

    @NonNull
    public static FragmentToolTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentToolTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentToolTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<FragmentToolTestHistoryBinding>inflateInternal(inflater, R.layout.fragment_tool_test_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentToolTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates a detached view with no parent layout params.
        return ViewDataBinding.<FragmentToolTestHistoryBinding>inflateInternal(inflater, R.layout.fragment_tool_test_history, null, false, component);
    }

    public static FragmentToolTestHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolTestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentToolTestHistoryBinding)bind(component, view, R.layout.fragment_tool_test_history);
    }
}
