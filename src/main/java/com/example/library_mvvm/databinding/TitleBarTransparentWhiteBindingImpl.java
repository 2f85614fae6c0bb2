/*
 * Builds the title bar binding by mapping the root view and the view with id titleBar into a
 * two-slot array, slot 0 for the root and slot 1 for the bar. The layout has no variables, so the
 * rebinding methods report nothing pending and do nothing.
 */
package com.example.library_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.library_mvvm.R;

public class TitleBarTransparentWhiteBindingImpl extends TitleBarTransparentWhiteBinding {

  /**
   * Id-to-slot table for mapBindings; the slot 1 stored here is the index the private constructor
   * reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
  }

  public TitleBarTransparentWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TitleBarTransparentWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.hjq.bar.TitleBar) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so the root can later be matched back to it.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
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
  }
}
