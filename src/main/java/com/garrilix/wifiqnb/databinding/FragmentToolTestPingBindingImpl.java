/*
 * Concrete binding for the ping layout. It walks the inflated tree once into an array indexed by
 * the slots in viewIdMap, casts those slots into the parent's view fields, and tracks pending work
 * in dirtyFlags. The layout declares no variables and no observed fields, so a rebind does nothing
 * but clear the flags.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wifiqnb.R;

public class FragmentToolTestPingBindingImpl extends FragmentToolTestPingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // Slot 0 is kept for the root layout, so the seven ids fill slots 1 to 7. That is why
    // mapBindings is asked for 8 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.flTranslucent, 1);
    viewIdMap.put(R.id.title_tv, 2);
    viewIdMap.put(R.id.backIv, 3);
    viewIdMap.put(R.id.content_edt, 4);
    viewIdMap.put(R.id.search_bg, 5);
    viewIdMap.put(R.id.search_text, 6);
    viewIdMap.put(R.id.flowTagLayout, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * runs.
   */
  private long dirtyFlags = -1;

  public FragmentToolTestPingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View view) {
    // mapBindings fills the array so that each index matches viewIdMap, with the root at index 0.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIdMap));
  }

  private FragmentToolTestPingBindingImpl(DataBindingComponent bindingComponent, View view,
                                          Object[] bindings) {
    // Zero observed fields. Slots are cast by position; for example, slot 3 becomes backIv and
    // slot 1 becomes flTranslucent.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[3]
        , (com.hjq.shape.view.ShapeEditText) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.garrilix.wifiqnb.widget.flowlayout.FlowTagLayout) bindings[7]
        , (com.hjq.shape.view.ShapeView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the view, so that a later
    // bind can find it.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit stands for a full refresh, and requestRebind then schedules executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions write to views, so resetting the flags is the whole rebind.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }
}
