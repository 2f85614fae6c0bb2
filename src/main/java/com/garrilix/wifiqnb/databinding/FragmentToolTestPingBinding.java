/*
 * Holds typed references to the views of the fragment_tool_test_ping layout and offers static ways
 * to inflate that layout or bind an already inflated view. Each overload that takes no component
 * fills in DataBindingUtil's default component and passes the call on to the overload that takes
 * one. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id. The
 * concrete subclass maps the view tree and hands the views to the protected constructor, which
 * stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.widget.flowlayout.FlowTagLayout;

public abstract class FragmentToolTestPingBinding extends ViewDataBinding {
  /**
   * Non-null for the life of the binding, because the constructor assigns it from the mapped view
   * array.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ShapeEditText contentEdt;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ShapeView searchBg;

  /**
   * The subclass passes the views in this parameter order, cast from its mapped array.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentToolTestPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ShapeEditText contentEdt, FrameLayout flTranslucent,
      FlowTagLayout flowTagLayout, ShapeView searchBg, TextView searchText, TextView titleTv) {
    // The base class must be set up before the fields are assigned, since it records the root view
    // and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.contentEdt = contentEdt;
    this.flTranslucent = flTranslucent;
    this.flowTagLayout = flowTagLayout;
    this.searchBg = searchBg;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. A non-null root with attachToRoot
   * false only supplies layout params, and the returned root stays detached.
   */
  @NonNull
  public static FragmentToolTestPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast is safe here only because the base class builds the binding registered for
    // R.layout.fragment_tool_test_ping.
    return ViewDataBinding.<FragmentToolTestPingBinding>inflateInternal(inflater, R.layout.fragment_tool_test_ping, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentToolTestPingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout. Binding a tree from any other
    // layout does not yield this type.
    return (FragmentToolTestPingBinding)bind(component, view, R.layout.fragment_tool_test_ping);
  }

  @NonNull
  public static FragmentToolTestPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, relying on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentToolTestPingBinding>inflateInternal(inflater, R.layout.fragment_tool_test_ping, null, false, component);
  }

  /**
   * Intended for a root that was created elsewhere, for example by an activity's content view.
   */
  public static FragmentToolTestPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
