/*
 * Finds the top bar's views and hands them to IncludeHomeTopBarBinding. The public constructor has
 * mapBindings walk the root's tree into an 11-slot array: slot 0 holds the root and slots 1 to 10
 * hold the ids listed in sViewsWithIds. The private constructor then casts each slot to its field.
 * The only binding state is one dirty flag, guarded by this object's lock: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it. No view is ever written, because the
 * layout has no variables.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeHomeTopBarBindingImpl extends IncludeHomeTopBarBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its array slot. A slot number here must match the index cast in the
   * private constructor; for example, tv_lives at 7 becomes tvLives.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_music, 1);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_switch_bg, 2);
    sViewsWithIds.put(com.garrilix.answer.R.id.stv_rule, 3);
    sViewsWithIds.put(com.garrilix.answer.R.id.to_tx_iv, 4);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_coin, 5);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_red_envelope, 6);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_lives, 7);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdrawal, 8);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_next_live, 9);
    sViewsWithIds.put(com.garrilix.answer.R.id.layout_sjjsb, 10);
  }
  private boolean mDirty = true;

  public IncludeHomeTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeHomeTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.view.View) bindings[2],
        (com.hjq.shape.view.ShapeTextView) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.LinearLayout) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so a rebind is scheduled straight after construction.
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
    // This layout has no variables, so every id is refused.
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
  }
}
