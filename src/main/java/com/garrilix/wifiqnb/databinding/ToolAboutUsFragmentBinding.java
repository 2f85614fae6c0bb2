/*
 * Declares the binding for the tool_about_us_fragment screen. It exposes the status bar holder,
 * the title bar, four clickable row layouts and two text views, and it holds the bound view model
 * and click handler that the subclass reads. The static factories either inflate
 * tool_about_us_fragment or wrap a view that is already inflated, each through the ViewDataBinding
 * helpers with that layout id. ToolAboutUsFragmentBindingImpl implements setViewModel and
 * setProxyClick by storing the value and scheduling a rebind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolAboutUsFragment;
import com.garrilix.wifiqnb.viewmodel.ToolAboutUsViewModel;

public abstract class ToolAboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBarLayout;

  /**
   * The row layouts are the click targets, and the subclass wires each one to a different
   * ProxyClick action.
   */
  @NonNull
  public final LinearLayoutCompat rowLayout1;

  @NonNull
  public final LinearLayoutCompat rowLayout2;

  @NonNull
  public final LinearLayoutCompat rowLayout3;

  @NonNull
  public final LinearLayoutCompat rowLayout4;

  /**
   * secondaryText and primaryText show strings read from the view model's LiveData, not fixed
   * layout text.
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Both bound values start null. With a null view model both texts are set to null, and with a
   * null click handler taps do nothing.
   */
  @Bindable
  protected ToolAboutUsViewModel mViewModel;

  @Bindable
  protected ToolAboutUsFragment.ProxyClick mClick;

  /**
   * The caller passes views it has already located. _localFieldCount is the number of observable
   * values the base class may track, which is 2 in ToolAboutUsFragmentBindingImpl.
   */
  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, FrameLayout statusBarLayout,
      LinearLayoutCompat rowLayout1, LinearLayoutCompat rowLayout2,
      LinearLayoutCompat rowLayout3, LinearLayoutCompat rowLayout4,
      ShapeLinearLayout shapeLinearLayout2, TextView secondaryText, TextView primaryText,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLayout = statusBarLayout;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ToolAboutUsViewModel viewModel);

  /**
   * The handler is stored in mClick, which getProxyClick returns.
   */
  public abstract void setProxyClick(@Nullable ToolAboutUsFragment.ProxyClick click);

  @Nullable
  public ToolAboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ToolAboutUsFragment.ProxyClick getProxyClick() {
    return mClick;
  }

  /**
   * Inflates under root with the default component, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_about_us_fragment, using the default binding
   * component.
   */
  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolAboutUsFragmentBinding)bind(component, view, R.layout.tool_about_us_fragment);
  }
}
