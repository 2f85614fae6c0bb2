/*
 * Builds the health main binding from an inflated root. The id table places the pager in slot 1
 * and the bottom navigation in slot 2. setVm stores the view model and marks the binding dirty.
 * executeBindings reads no variable, so each rebind only clears the dirty flag, and the views are
 * never updated from mVm here.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToolHwMainBindingImpl extends ActivityToolHwMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the pager takes slot 1 and the bottom navigation takes slot 2, giving
    // three slots in all.
    sViewsWithIds.put(com.weldeza.home.R.id.view_pager, 1);
    sViewsWithIds.put(com.weldeza.home.R.id.bottom_navigation, 2);
  }
  private boolean mDirty = true;

  public ActivityToolHwMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 must equal the highest slot plus one, here 2 + 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityToolHwMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.viewpager.widget.ViewPager) bindings[1],
        (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable com.weldeza.home.health.viewmodel.MainViewModel vm) {
    // Stores the view model, then invalidates, so hasPendingBindings reports true until the next
    // executeBindings.
    this.mVm = vm;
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
    // Accepts no variable id, so the view model can only reach this binding through setVm.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is all a rebind does, because no expression reads mVm.
    synchronized (this) {
      mDirty = false;
    }
  }
}
