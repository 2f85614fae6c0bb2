/*
 * Exposes a tools list screen: a status bar frame, a RecyclerView list and an included default
 * page layout that has its own binding. It also declares two bindable values, a ResultState and a
 * RateInfo; the concrete subclass implements their setters, and the getters here just read the
 * stored fields back. All static inflate and bind helpers resolve to the fragment_tool_tool
 * layout, with the shorter overloads filling in the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ResultState;
import com.garrilix.common.network.RateInfo;
import com.garrilix.wifiqnb.R;

public abstract class FragmentToolToolBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which also marks it dirty and notifies listeners;
   * getToolItem reads it back.
   */
  @Bindable
  protected ResultState mToolItem;

  @Bindable
  protected RateInfo mToolPage;

  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * Binding of the included layout; its views and variables are reached through this object.
   */
  @NonNull
  public final LayoutDefaultPageBinding include;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameter order must match the subclass call, which passes slot casts by position.
   */
  protected FragmentToolToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatusBar, LayoutDefaultPageBinding include, RecyclerView rvList,
      ConstraintLayout titleTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.include = include;
    this.rvList = rvList;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; getToolPage only
   * returns the stored field.
   */
  public abstract void setToolPage(@Nullable RateInfo toolPage);

  public abstract void setToolItem(@Nullable ResultState toolItem);

  @Nullable
  public RateInfo getToolPage() {
    return mToolPage;
  }

  @Nullable
  public ResultState getToolItem() {
    return mToolItem;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentToolToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolToolBinding>inflateInternal(inflater, R.layout.fragment_tool_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentToolToolBinding>inflateInternal(inflater, R.layout.fragment_tool_tool, null, false, component);
  }

  public static FragmentToolToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tool_tool for the result to match this type.
    return (FragmentToolToolBinding)bind(component, view, R.layout.fragment_tool_tool);
  }
}
