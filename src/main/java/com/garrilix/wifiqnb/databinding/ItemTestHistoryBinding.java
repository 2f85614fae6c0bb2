/*
 * Holds the four views of a test history list item (a date text, a speed text, an icon and a
 * result text) for the caller to fill. The concrete subclass supplies them through the protected
 * constructor. The static inflate and bind helpers all resolve to the item_test_history layout and
 * use the default binding component when none is given.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wifiqnb.R;

public abstract class ItemTestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView resultText;

  /**
   * Parameter order must match the subclass call, which passes slot casts by position.
   */
  protected ItemTestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView speedText, ImageView iconView, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.speedText = speedText;
    this.iconView = iconView;
    this.resultText = resultText;
  }

  /**
   * Passing a parent with attachToRoot false gives the row the parent's layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestHistoryBinding>inflateInternal(inflater, R.layout.item_test_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestHistoryBinding>inflateInternal(inflater, R.layout.item_test_history, null, false, component);
  }

  /**
   * The view must come from item_test_history for the result to match this type.
   */
  public static ItemTestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestHistoryBinding)bind(component, view, R.layout.item_test_history);
  }
}
