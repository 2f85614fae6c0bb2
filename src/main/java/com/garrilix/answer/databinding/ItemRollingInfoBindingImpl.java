/*
 * Binds a Broadcast item to the rolling row's text view. mapBindings fills a 2-slot array, with
 * the root at 0 and tv_rolling at 1. setItem stores the item and calls invalidateAll, which marks
 * the binding dirty and schedules a rebind. executeBindings then clears the flag and writes the
 * text, so the view shows the latest item only once that rebind runs.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRollingInfoBindingImpl extends ItemRollingInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_rolling, 1);
  }
  private boolean mDirty = true;

  public ItemRollingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRollingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerRollingBean.Broadcast item) {
    this.mItem = item;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirty) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // A null item clears the text. Otherwise the name and money are joined into one sentence; for
    // example, name A and money 5 give 恭喜A成功提现5元.
    tvRolling.setText(mItem == null ? null : "恭喜" + mItem.getName() + "成功提现" + mItem.getMoney() + "元");
  }
}
