/*
 * Builds the tool guide binding from an inflated root view. A static id table tells the base
 * class's view scan which array slot receives the pager. The root is then tagged with this binding
 * and a first rebind is requested. With no variables and no observed fields, a rebind does nothing
 * but clear the dirty flag.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToolGuideBindingImpl extends ActivityToolGuideBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps R.id.vp_guide to slot 1, because slot 0 holds the root, which is why the scan below asks
   * for two slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.weldeza.home.R.id.vp_guide, 1);
  }
  private boolean mDirty = true;

  public ActivityToolGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the slot count: index 0 is the root and index 1 is the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityToolGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.viewpager.widget.ViewPager) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // The binding starts dirty, so this schedules the first rebind.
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
      // Reports pending work from construction or any invalidateAll until executeBindings clears
      // the flag.
      if (mDirty) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll, so a clear here and a set there never interleave across
    // threads.
    synchronized (this) {
      mDirty = false;
    }
  }
}
