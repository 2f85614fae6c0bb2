/*
 * Binds the user wallet page. A fourteen-slot array holds the root in slot 0, the wallet title
 * include in slot 1, the default page include in slot 13 and the views with ids in between.
 * setResult and invalidateAll mark this binding and both nested ones dirty and schedule a pass.
 * executeBindings gives the result to the default page and then binds both nested bindings, while
 * setLifecycleOwner is where the default page learns which owner retries its load.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserWalletBindingImpl extends FragmentUserWalletBinding {

  /**
   * Both includes sit directly under the root in slot 0 and fill slots 1 and 13; the default page
   * takes the last slot even though it is the second include.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
  /**
   * Ids for slots 2 to 12, in the order the private constructor reads them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"include_wallet_title", "layout_default_page"}, new int[] {1, 13},
        new int[] {com.garrilix.answer.R.layout.include_wallet_title, com.garrilix.common.R.layout.layout_default_page});
    sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 2);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_back, 3);
    sViewsWithIds.put(com.garrilix.answer.R.id.refresh_layout, 4);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_money, 5);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdraw_detail, 6);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_btn_withdraw, 7);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_level_title, 8);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_level_desc, 9);
    sViewsWithIds.put(com.garrilix.answer.R.id.fl_rule_container, 10);
    sViewsWithIds.put(com.garrilix.answer.R.id.rv_list, 11);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_data, 12);
  }
  private boolean mDirty = true;

  public FragmentUserWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentUserWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.garrilix.answer.databinding.IncludeWalletTitleBinding) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.FrameLayout) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (android.widget.TextView) bindings[12],
        (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[13]);
    // Both included bindings become children, so they are rebound with this one.
    setContainedBinding(this.includeTitle);
    setContainedBinding(this.includeDefaultPage);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass hands the default page mResult if it has been set by then, and null
    // otherwise.
    invalidateAll();
  }

  @Override
  public void setResult(@Nullable com.garrilix.common.network.ResultState result) {
    // Stored before invalidating, so the scheduled pass sees the new value.
    this.mResult = result;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
    // The default page gets the owner both as its lifecycle owner and, below, as its retry target.
    // An owner implementing RateInfo is used, while any other owner, or null, sets null, so a
    // later call replaces the earlier target.
    includeDefaultPage.setLifecycleOwner(lifecycleOwner);
    // The page that owns the binding is the one whose load the state page retries.
    includeDefaultPage.setRateInfo(lifecycleOwner instanceof com.garrilix.common.network.RateInfo
        ? (com.garrilix.common.network.RateInfo) lifecycleOwner : null);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag covers the single variable and the whole pass.
      mDirty = true;
    }
    includeTitle.invalidateAll();
    includeDefaultPage.invalidateAll();
    // Both nested bindings are invalidated first, so the scheduled pass rebinds them too.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirty) return true;
    }
    // A pass owed by either nested binding counts as pending here.
    if (includeTitle.hasPendingBindings()) return true;
    if (includeDefaultPage.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The generic id path takes no variable; only setResult sets the result.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the views are touched, so a setResult call during the pass schedules
      // another.
      mDirty = false;
    }
    // The state page shows a failed wallet load, with retry going to the page.
    includeDefaultPage.setResultState(mResult);
    // No value from this binding goes to the title; it is run so that its own pending changes
    // apply in this pass.
    executeBindingsOn(includeTitle);
    // Runs after setResultState, so the page shows the result in this same pass.
    executeBindingsOn(includeDefaultPage);
  }
}
