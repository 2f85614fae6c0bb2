/*
 * Holds typed views for the fragment_tool_test_rate layout, together with two bindable values: a
 * RateInfo and a ResultState. The subclass implements the abstract setters to store these values
 * and schedule a rebind that forwards them to the included default-page binding. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * all resolve through ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ResultState;
import com.garrilix.common.network.RateInfo;
import com.garrilix.wifiqnb.R;

public abstract class FragmentToolTestRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final Group gpChecking;

  /**
   * Binding of the included default-page layout, not a plain view. Its own pending state and
   * lifecycle are driven by the subclass.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final AppCompatImageView ivCheckType;

  @NonNull
  public final AppCompatImageView ivChecking;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by executeBindings in the subclass and passed on to the included binding. It may be null.
   */
  @Bindable
  protected RateInfo rateInfo;

  /**
   * Bindable state that is handed to the included page whenever its dirty bit is set. It may be
   * null.
   */
  @Bindable
  protected ResultState rateState;

  /**
   * The views arrive in alphabetical parameter order. tvCheckingWord is accepted here but not
   * stored.
   */
  protected FragmentToolTestRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatusBar, Group gpChecking, LayoutDefaultPageBinding layoutDefaultPage,
      AppCompatImageView ivCheckType, AppCompatImageView ivChecking, RecyclerView rvList,
      TitleBar titleBar, AppCompatTextView tvCheckingWord) {
    // The base class records the root and the observed-field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.gpChecking = gpChecking;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivCheckType = ivCheckType;
    this.ivChecking = ivChecking;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Assigning the field
   * directly would skip the view update.
   */
  public abstract void setRateState(@Nullable ResultState rateState);

  /**
   * Implementations store the value, set its dirty bit and schedule a rebind.
   */
  public abstract void setRateInfo(@Nullable RateInfo rateInfo);

  @Nullable
  public ResultState getRateState() {
    // Returns the last value passed to setRateState, or null if none has been set.
    return rateState;
  }

  @Nullable
  public RateInfo getRateInfo() {
    // Returns the last value given to setRateInfo, or null if none has been set.
    return rateInfo;
  }

  @NonNull
  public static FragmentToolTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tool_test_ping's sibling fragment_tool_test_rate. The cast depends on the
    // base class building the binding registered for that id.
    return ViewDataBinding.<FragmentToolTestRateBinding>inflateInternal(inflater, R.layout.fragment_tool_test_rate, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentToolTestRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from fragment_tool_test_rate.
    return (FragmentToolTestRateBinding)bind(component, view, R.layout.fragment_tool_test_rate);
  }

  @NonNull
  public static FragmentToolTestRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentToolTestRateBinding>inflateInternal(inflater, R.layout.fragment_tool_test_rate, null, false, component);
  }

  public static FragmentToolTestRateBinding bind(@NonNull View view) {
    // Binds an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
