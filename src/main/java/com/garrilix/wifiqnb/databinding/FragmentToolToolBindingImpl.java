/*
 * Implements the tools list binding by forwarding its two variables into the included default page
 * binding. Setters record the value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under a lock, then copies the RateInfo and ResultState into the
 * include only when their own bit or the full-rebind bit is set. The include is registered as
 * observed field 0 and as a contained binding, so invalidation, pending checks and lifecycle owner
 * changes also reach it.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;

public class FragmentToolToolBindingImpl extends FragmentToolToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0, the include at 1, and the ids below at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Root slot 0 holds one include, layout_default_page, whose binding lands in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_default_page"},
        new int[] {1},
        new int[] {com.garrilix.common.R.layout.layout_default_page});
    sViewsWithIds = new SparseIntArray();
    // Slots read back by the constructor: 2 status bar, 3 title bar, 4 title text, 5 list.
    sViewsWithIds.put(R.id.fl_status_bar, 2);
    sViewsWithIds.put(R.id.title_top, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }
  // 0x1: include, 0x2: toolPage, 0x4: toolItem, 0x8: rebind all
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentToolToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentToolToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves id 0 for the include, which onFieldChange handles.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // Links the include to this binding so its rebind requests run through this one.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; executeBindings treats it as both variables being dirty.
        mDirtyFlags = 0x8L;
    }
    // The include's state is not covered by this binding's flags, so it is invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding or the include has work.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, telling the caller the variable is not part of this layout.
    if (BindingIds.toolPage == variableId) {
      setToolPage((com.garrilix.common.network.RateInfo) variable);
    }
    else if (BindingIds.toolItem == variableId) {
      setToolItem((com.garrilix.common.network.ResultState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolPage(@Nullable com.garrilix.common.network.RateInfo ToolPage) {
    // The field is written before the bit is set, so a pass started by that bit reads the new
    // value.
    this.mToolPage = ToolPage;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners registered for toolPage before the rebind is queued.
    notifyPropertyChanged(BindingIds.toolPage);
    super.requestRebind();
  }
  @Override
  public void setToolItem(@Nullable com.garrilix.common.network.ResultState ToolItem) {
    this.mToolItem = ToolItem;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.toolItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes the same lifecycle as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.garrilix.common.databinding.LayoutDefaultPageBinding Include, int fieldId) {
    // Only a whole-object change (BindingIds.all) marks include dirty. Returning true asks for a rebind.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock; a setter that runs after this sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garrilix.common.network.RateInfo toolPage = mToolPage;
    com.garrilix.common.network.ResultState toolItem = mToolItem;

    // 0xa covers toolPage (0x2) and full rebind (0x8). After setToolItem alone the flags are 0x4:
    // 0x4 & 0xa is 0, so the RateInfo is not re-sent, while 0x4 & 0xc is 0x4, so the ResultState
    // is.
    if ((dirtyFlags & 0xaL) != 0) {
      this.include.setRateInfo(toolPage);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.include.setResultState(toolItem);
    }
    // Runs the include's own pending bindings in this same pass so it shows the values just set.
    executeBindingsOn(include);
  }
}
