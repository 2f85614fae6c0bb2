/*
 * Concrete binding for the history item layout. It maps its views by slot without an id table and,
 * on a full rebind, passes each of the four content views to an adapter call with fixed arguments.
 * It has no variables or observed fields, so the only dirty bit is 0x1, set by invalidateAll at
 * construction and on any later call.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTestHistoryBindingImpl extends ItemTestHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id table: every view reaches its slot through mapBindings' own lookup, not through resource
   * ids.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

  public ItemTestHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four content views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTestHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: speedText is slot 3 and iconView is slot 2.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Tags on the mapped views are cleared, and setRootTag then records this binding on the root.
    this.dateText.setTag(null);
    this.speedText.setTag(null);
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView.setTag(null);
    this.resultText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first pass after construction or after any later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        // All four calls share this argument pattern; only the second value for dateText differs
        // from the others.
        unnamed.DimensionAdapter.adapt(this.dateText, 84, 0,0);

        unnamed.DimensionAdapter.adapt(this.speedText, 82, 0,0);

        unnamed.DimensionAdapter.adapt(this.iconView, 82, 0,0);

        unnamed.DimensionAdapter.adapt(this.resultText, 82, 0,0);
    }
  }
}
