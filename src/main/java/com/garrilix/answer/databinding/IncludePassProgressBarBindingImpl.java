/*
 * Finds the four progress bar views and hands them to IncludePassProgressBarBinding. mapBindings
 * fills a 5-slot array, with slot 0 for the root and slots 1 to 4 for the ids in sViewsWithIds;
 * the private constructor casts them in that order. The only state is a dirty flag held under this
 * object's lock. invalidateAll sets it, and executeBindings clears it without writing any view.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludePassProgressBarBindingImpl extends IncludePassProgressBarBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slot numbers must match the casts in the private constructor. For example, progress_bar at 1
   * becomes the ProgressBar argument, and tv_left at 4 becomes the last TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.garrilix.answer.R.id.progress_bar, 1);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_time, 2);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_count, 3);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_left, 4);
  }
  private boolean mDirty = true;

  public IncludePassProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludePassProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ProgressBar) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, after the layout tag on bindings[0] has been cleared
    // just above.
    setRootTag(root);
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
  }
}
