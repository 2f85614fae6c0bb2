/*
 * Binds the answer home page. A nineteen-slot array holds the root in slot 0, the three included
 * layouts in slots 1 to 3 and fifteen views with ids in slots 4 to 18. The rank label forwards
 * clicks to the click handler. Every setter, like invalidateAll, marks this binding and all three
 * nested bindings dirty and schedules one pass. In that pass the default page gets the fragment as
 * its retry target and the home state before the three nested bindings are run.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FramentAnswerHomeBindingImpl extends FramentAnswerHomeBinding {

  /**
   * All three includes sit directly under the root in slot 0 and fill slots 1, 2 and 3 in the
   * order of their names.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(19);
  /**
   * Id-to-slot table for slots 4 to 18.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"include_home_top_bar", "include_pass_progress_bar", "layout_default_page"}, new int[] {1, 2, 3},
        new int[] {com.garrilix.answer.R.layout.include_home_top_bar, com.garrilix.answer.R.layout.include_pass_progress_bar, com.garrilix.common.R.layout.layout_default_page});
    sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 4);
    sViewsWithIds.put(com.garrilix.answer.R.id.refresh_layout, 5);
    sViewsWithIds.put(com.garrilix.answer.R.id.scroll_view, 6);
    sViewsWithIds.put(com.garrilix.answer.R.id.vf_rolling_info, 7);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_start_up, 8);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_notice_info, 9);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_thousands_yuan_tip, 10);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_coin_target, 11);
    sViewsWithIds.put(com.garrilix.answer.R.id.iv_red_envelope, 12);
    sViewsWithIds.put(com.garrilix.answer.R.id.lav_un_withdraw, 13);
    sViewsWithIds.put(com.garrilix.answer.R.id.gp_no_withdraw, 14);
    sViewsWithIds.put(com.garrilix.answer.R.id.lav_task, 15);
    sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_lookup, 16);
    sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_take_award, 17);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_rank, 18);
  }
  /**
   * True at the start, so the first pass is owed.
   */
  private boolean mDirty = true;

  public FramentAnswerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FramentAnswerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.garrilix.answer.databinding.IncludeHomeTopBarBinding) bindings[1],
        (com.garrilix.answer.databinding.IncludePassProgressBarBinding) bindings[2],
        (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
        (android.widget.ScrollView) bindings[6],
        (android.widget.ViewFlipper) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.ImageView) bindings[11],
        (android.widget.ImageView) bindings[12],
        (android.widget.TextView) bindings[13],
        (androidx.constraintlayout.widget.Group) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18]);
    // Each included binding becomes a child, so it is rebound along with this one.
    setContainedBinding(this.includeHomeTopBar);
    setContainedBinding(this.includePassProgressBar);
    setContainedBinding(this.includeRoot);
    ((View) bindings[0]).setTag(null);
    // Only the rank label gets a listener here; mClickHandler is read at click time, so a handler
    // set later is used and a null one does nothing.
    tvRank.setOnClickListener(v -> {
      if (mClickHandler != null) mClickHandler.onRankClick();
    });
    setRootTag(root);
    // Schedules the first pass; until setFragment and setHomeState are called, it hands null to
    // the default page for both.
    invalidateAll();
  }

  @Override
  public void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    // With a single dirty flag, changing any one of the three variables reruns the whole pass.
    invalidateAll();
  }

  @Override
  public void setFragment(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment fragment) {
    this.mFragment = fragment;
    // The fragment reaches the default page only in executeBindings, so it takes effect at the
    // next pass, not here.
    invalidateAll();
  }

  @Override
  public void setHomeState(@Nullable com.garrilix.common.network.ResultState homeState) {
    this.mHomeState = homeState;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Unlike the wallet binding, this binding does not take the retry target from the owner; the
    // target comes from the fragment variable in executeBindings.
    super.setLifecycleOwner(lifecycleOwner);
    includeHomeTopBar.setLifecycleOwner(lifecycleOwner);
    includePassProgressBar.setLifecycleOwner(lifecycleOwner);
    includeRoot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the binding's lock, the same lock executeBindings holds when it clears the flag.
      mDirty = true;
    }
    includeHomeTopBar.invalidateAll();
    includePassProgressBar.invalidateAll();
    includeRoot.invalidateAll();
    // The pass is scheduled rather than run, so several setter calls in a row are applied together
    // in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own dirty flag is checked first; after it, any nested binding with a pass
      // owed makes the whole page pending.
      if (mDirty) return true;
    }
    if (includeHomeTopBar.hasPendingBindings()) return true;
    if (includePassProgressBar.hasPendingBindings()) return true;
    if (includeRoot.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is taken by id; only the three typed setters set them.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the views change, so a setter called during the pass schedules another.
      mDirty = false;
    }
    // The state page shows loading or failure of the home data, with retry going to the page.
    includeRoot.setRateInfo(mFragment);
    // Example: if setHomeState was called but setFragment was not, the default page gets the state
    // with a null retry target.
    includeRoot.setResultState(mHomeState);
    executeBindingsOn(includeHomeTopBar);
    executeBindingsOn(includePassProgressBar);
    // The nested bindings run after the default page got its two values, so it reflects them in
    // this same pass; the top bar and progress bar only apply their own pending changes.
    executeBindingsOn(includeRoot);
  }
}
