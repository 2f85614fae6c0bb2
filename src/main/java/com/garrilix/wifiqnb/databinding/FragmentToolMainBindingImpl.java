/*
 * Fills the tool main binding by looking up its ten views by id and has nothing else to bind: it
 * watches no fields and accepts no variables, so every binding hook is empty.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.wifiqnb.R;

public class FragmentToolMainBindingImpl extends FragmentToolMainBinding {

  /**
   * Each id maps to its index in the bindings array; index 0 is the root, hence mapBindings is
   * asked for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.networkText, 2);
    sViewsWithIds.put(R.id.delayText, 3);
    sViewsWithIds.put(R.id.jitterText, 4);
    sViewsWithIds.put(R.id.lossText, 5);
    sViewsWithIds.put(R.id.unitText, 6);
    sViewsWithIds.put(R.id.kbpsButton, 7);
    sViewsWithIds.put(R.id.mbpsButton, 8);
    sViewsWithIds.put(R.id.speedTestButton, 9);
    sViewsWithIds.put(R.id.historyButton, 10);
  }

  public FragmentToolMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentToolMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  /**
   * With nothing to rebind, invalidating schedules no pass and hasPendingBindings stays false.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returning false for every id tells callers that no variable by that id exists here.
   */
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
