/*
 * Concrete binding for the rate layout. It maps the view tree, including one included default-page
 * binding, and tracks dirty state in four bits. Bit 0x1 is set by a change in the included
 * binding, 0x2 by rateInfo, 0x4 by rateState, and 0x8 by a full invalidation. Setters flag their
 * bit and request a rebind. executeBindings then forwards only the dirty values to the included
 * binding before running that binding's own rebind. Lifecycle owner and pending-state checks are
 * also passed on to the included binding.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ResultState;
import com.garrilix.common.network.RateInfo;
import com.garrilix.wifiqnb.BindingIds;

public class FragmentToolTestRateBindingImpl extends FragmentToolTestRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // There are 9 slots in total. Include group 0 (the root) holds the layout_default_page include
    // at slot 1, so slot 1 becomes a binding object rather than a view.
    includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(0
        , new String[] {"layout_default_page"}
        , new int[] {1}
        , new int[] {com.garrilix.common.R.layout.layout_default_page});
    viewIdMap = new SparseIntArray();
    // The plain views take slots 2 to 8, after the root and the include.
    viewIdMap.put(com.garrilix.wifiqnb.R.id.fl_status_bar, 2);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.title_bar, 3);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.rv_list, 4);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.iv_checking, 5);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.iv_check_type, 6);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.tv_checking_word, 7);
    viewIdMap.put(com.garrilix.wifiqnb.R.id.gp_checking, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits start set, so the first executeBindings pushes both values.
   */
  private long dirtyFlags = -1;

  public FragmentToolTestRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View view) {
    // Walks the tree once, filling the include slot with a LayoutDefaultPageBinding and the others
    // with views.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIdMap));
  }

  private FragmentToolTestRateBindingImpl(DataBindingComponent bindingComponent, View view,
                                          Object[] bindings) {
    // One observed field, local field 0, which is the included binding.
    super(bindingComponent, view, 1
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.hjq.bar.TitleBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    );
    // Registers the included binding as a child. Its changes then reach onFieldChange, and the
    // base class knows to rebind it.
    setContainedBinding(this.layoutDefaultPage);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 makes both masks in executeBindings match. For example, 0x8 & 0xa and 0x8 & 0xc
      // are both non-zero.
      dirtyFlags = 0x8L;
    }
    // The included binding must be invalidated too, or its views would stay stale after a full
    // refresh.
    layoutDefaultPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (layoutDefaultPage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BindingIds.callback routes to setRateInfo and BindingIds.resource routes to setRateState.
    // Any other id returns false, so callers can tell that this binding has no such variable.
    if (BindingIds.callback == variableId) {
      setRateInfo((RateInfo) variable);
    }
    else if (BindingIds.resource == variableId) {
      setRateState((ResultState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRateState(@Nullable ResultState Rate) {
    this.rateState = Rate;
    synchronized (this) {
      // Marks only rateState dirty, so the next pass skips setRateInfo unless its bit is also set.
      dirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding's own resource property before the rebind is queued.
    notifyPropertyChanged(BindingIds.resource);
    super.requestRebind();
  }

  @Override
  public void setRateInfo(@Nullable RateInfo data) {
    this.rateInfo = data;
    synchronized (this) {
      // Marks only rateInfo dirty.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.callback);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter running concurrently marks a
    // fresh bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Local copies keep one pass consistent even if a setter changes the fields mid-pass.
    com.garrilix.common.network.RateInfo rateInfo = this.rateInfo;
    com.garrilix.common.network.ResultState rateState = this.rateState;
    // 0xa is rateInfo (0x2) or full invalidation (0x8). After only setRateInfo, the flags are 0x2
    // and 0x2 & 0xa = 0x2, so the value is forwarded.
    if ((dirtyFlags & 0xaL) != 0) {
      this.layoutDefaultPage.setRateInfo(rateInfo);
    }
    // 0xc is rateState (0x4) or full invalidation (0x8). After only setRateInfo, 0x2 & 0xc = 0, so
    // setRateState is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.layoutDefaultPage.setRateState(rateState);
    }
    // Runs the included binding's pending work right away, so both layers update in the same pass.
    executeBindingsOn(layoutDefaultPage);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutDefaultPage(LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
    // Only a full change of the included binding counts. Setting 0x1 keeps hasPendingBindings
    // true, and returning true makes the base class schedule a rebind.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same owner, so its own live data observers follow this
    // fragment's lifecycle.
    this.layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
  }
}
