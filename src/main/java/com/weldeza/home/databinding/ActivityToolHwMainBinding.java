/*
 * Wraps the health main layout and exposes its view pager and its bottom navigation as typed
 * fields. It also holds an optional MainViewModel variable. The subclass supplies the views and
 * implements setVm. The static inflate method builds the layout with the default binding
 * component. getVm returns whatever setVm last stored.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.activity_tool_hw_main. */
public abstract class ActivityToolHwMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  /**
   * Null until setVm is called, and getVm returns it as is.
   */
  @Nullable
  protected com.weldeza.home.health.viewmodel.MainViewModel mVm;

  protected ActivityToolHwMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }

  public abstract void setVm(@Nullable com.weldeza.home.health.viewmodel.MainViewModel vm);

  @Nullable
  public com.weldeza.home.health.viewmodel.MainViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_tool_hw_main and returns its binding, using the app's default binding
   * component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityToolHwMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityToolHwMainBinding>inflateInternal(inflater, com.weldeza.home.R.layout.activity_tool_hw_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
