/*
 * Abstract binding for R.layout.tool_fragment_phone_num: it holds references to the views the
 * subclass binds, the two bindable variables mVm and mClick, and static factories that inflate or
 * bind that layout. Subclasses implement setVm and setClick to store the variables and schedule a
 * rebind.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment;
import com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel;

public abstract class ToolFragmentPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeEditText etInput;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final ShapeTextView tvPhone;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtTargetDevice;

  @NonNull
  public final TextView textView11;

  /**
   * Written by the subclass's setVm and returned by getVm; may be null.
   */
  @Bindable
  protected ToolPhoneNumViewModel mVm;

  @Bindable
  protected ToolPhoneNumFragment.SearchHandler mClick;

  /**
   * Parameter order must match the subclass's super call, which passes views by their
   * bindings-array slot.
   */
  protected ToolFragmentPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ConstraintLayout content, ShapeEditText etInput,
      FrameLayout flAd, TitleBarTransparentWhiteBinding titleBar, ShapeTextView tvPhone,
      TextView txtOperator, TextView txtProvince, TextView txtPostalCode, TextView txtTargetDevice,
      TextView textView11, TextView textView6, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etInput = etInput;
    this.flAd = flAd;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.txtOperator = txtOperator;
    this.txtTargetDevice = txtTargetDevice;
    this.textView11 = textView11;
  }

  /**
   * Uses the default DataBindingComponent; attachToParent decides whether the inflated root is
   * added to parent.
   */
  @NonNull
  public static ToolFragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentPhoneNumBinding>inflateInternal(inflater, R.layout.tool_fragment_phone_num, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static ToolFragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentPhoneNumBinding>inflateInternal(inflater, R.layout.tool_fragment_phone_num, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ToolFragmentPhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.tool_fragment_phone_num.
    return (ToolFragmentPhoneNumBinding)bind(component, view, R.layout.tool_fragment_phone_num);
  }

  public abstract void setVm(@Nullable ToolPhoneNumViewModel vm);

  public abstract void setClick(@Nullable ToolPhoneNumFragment.SearchHandler click);

  /**
   * Returns the last view model passed to setVm, or null before any call.
   */
  @Nullable
  public ToolPhoneNumViewModel getVm() {
    return mVm;
  }

  @Nullable
  public ToolPhoneNumFragment.SearchHandler getClick() {
    return mClick;
  }
}
