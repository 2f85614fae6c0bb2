/*
 * Declares the binding for one rolling broadcast row: a single text view and the Broadcast item it
 * shows. The subclass implements setItem, storing the item and rebuilding the text. getItem
 * returns whatever was last set, or null before any call. inflate builds the row from its layout
 * with no parent and the default binding component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.item_rolling_info. */
public abstract class ItemRollingInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRolling;

  @Nullable
  protected com.garrilix.common.bean.qcjb.AnswerRollingBean.Broadcast mItem;

  protected ItemRollingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRolling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRolling = tvRolling;
  }

  public abstract void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerRollingBean.Broadcast item);

  @Nullable
  public com.garrilix.common.bean.qcjb.AnswerRollingBean.Broadcast getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRollingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRollingInfoBinding>inflateInternal(inflater, com.garrilix.answer.R.layout.item_rolling_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
