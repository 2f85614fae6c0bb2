/*
 * Declares the binding for the item_test_rate layout. It holds the row's image view and three text
 * views, plus the bound rate item. Its static factories either inflate item_test_rate or wrap a
 * view that is already inflated, and each one goes through the ViewDataBinding helpers with that
 * layout id. ItemTestRateBindingImpl supplies setRateItem and the logic that updates the views.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.bean.wifiqnb.ToolTestRateBean;
import com.garrilix.wifiqnb.R;

public abstract class ItemTestRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView sdnameText;

  @NonNull
  public final AppCompatTextView delayText;

  /**
   * The subclass reads this item on each rebind. It stays null until setRateItem is called, and
   * getRateItem returns it as stored.
   */
  @Bindable
  protected ToolTestRateBean.TestRateItem mRateItem;

  /**
   * The caller passes views it has already located. _localFieldCount tells the base class how many
   * observable values it may have to track.
   */
  protected ItemTestRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView sdnameText,
      AppCompatTextView delayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.sdnameText = sdnameText;
    this.delayText = delayText;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is allowed: the texts then become
   * null and the delay shows 0ms.
   */
  public abstract void setRateItem(@Nullable ToolTestRateBean.TestRateItem rateItem);

  @Nullable
  public ToolTestRateBean.TestRateItem getRateItem() {
    return mRateItem;
  }

  /**
   * Inflates under root with the default component, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestRateBinding>inflateInternal(inflater, R.layout.item_test_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemTestRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestRateBinding>inflateInternal(inflater, R.layout.item_test_rate, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_test_rate, using the default binding component.
   */
  public static ItemTestRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestRateBinding)bind(component, view, R.layout.item_test_rate);
  }
}
