/*
 * Declares the typed view holder for the IP address tool layout, exposing the title bar binding,
 * the address input field, the left and right buttons, the title and target-device text views, the
 * content frame and the root constraint layout. The view model and click proxy live in @Bindable
 * protected fields that a subclass fills through the abstract setVm and setClick, and the getters
 * read them back. Static inflate and bind helpers resolve to R.layout.tool_fragment_id_address
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolIPAddressFragment;
import com.garrilix.wifiqnb.viewmodel.ToolIPAddressViewModel;

public abstract class ToolFragmentIdAddressBinding extends ViewDataBinding {
  @Bindable
  protected ToolIPAddressViewModel mVm;

  @Bindable
  protected ToolIPAddressFragment.ProxyClick mClick;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeTextView rightButton;

  @NonNull
  public final ShapeTextView leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtTargetDevice;

  @NonNull
  public final ShapeEditText addressEditText;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  /**
   * Views arrive by position; the body assigns the stored ones by name, so two same-typed
   * arguments passed in swapped order would compile yet attach the wrong views.
   */
  protected ToolFragmentIdAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, ShapeEditText addressEditText,
      FrameLayout contentFrame, TitleBarTransparentWhiteBinding titleBar,
      ShapeTextView leftButton, ShapeTextView rightButton, TextView titleText, TextView textView,
      TextView txtTargetDevice, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.addressEditText = addressEditText;
    this.contentFrame = contentFrame;
    this.titleBar = titleBar;
    this.rightButton = rightButton;
    this.leftButton = leftButton;
    this.titleText = titleText;
    this.txtTargetDevice = txtTargetDevice;
  }

  public abstract void setVm(@Nullable ToolIPAddressViewModel vm);

  public abstract void setClick(@Nullable ToolIPAddressFragment.ProxyClick click);

  @Nullable
  public ToolIPAddressViewModel getVm() {
    return mVm;
  }

  @Nullable
  public ToolIPAddressFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ToolFragmentIdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
   */
  @NonNull
  public static ToolFragmentIdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ToolFragmentIdAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentIdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data binding mapper
    // creates for it, typed as this class.
    return ViewDataBinding.<ToolFragmentIdAddressBinding>inflateInternal(inflater, R.layout.tool_fragment_id_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentIdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentIdAddressBinding>inflateInternal(inflater, R.layout.tool_fragment_id_address, null, false, component);
  }

  @Deprecated
  public static ToolFragmentIdAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.tool_fragment_id_address.
    return (ToolFragmentIdAddressBinding)bind(component, view, R.layout.tool_fragment_id_address);
  }
}
