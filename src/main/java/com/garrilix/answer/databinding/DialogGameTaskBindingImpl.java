/*
 * Binds the game task dialog. The constructor maps the root, the included default page and four
 * views with ids into a six-slot array, hooks the tab clicks to the click handler and asks for a
 * first bind. Every variable setter, like invalidateAll, marks this binding and the nested page
 * dirty and schedules a pass. executeBindings then clears the flag, marks the selected tab and
 * hands the result state to the nested page before binding it in the same pass.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogGameTaskBindingImpl extends DialogGameTaskBinding {

  /**
   * Slot 1 receives the binding of layout_default_page, which is included directly under the root
   * in slot 0.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  /**
   * View ids to array slots 2 to 5, read in this order by the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"layout_default_page"}, new int[] {1},
        new int[] {com.garrilix.common.R.layout.layout_default_page});
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_tab1, 2);
    sViewsWithIds.put(com.garrilix.answer.R.id.tv_tab2, 3);
    sViewsWithIds.put(com.garrilix.answer.R.id.refresh_layout, 4);
    sViewsWithIds.put(com.garrilix.answer.R.id.recycler_view, 5);
  }
  /**
   * Starts true, so a pass is owed until executeBindings first runs.
   */
  private boolean mDirty = true;

  public DialogGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    // Registers the included page as a child so it is rebound along with this binding.
    setContainedBinding(this.statePage);
    ((View) bindings[0]).setTag(null);
    // The two tabs ask the sheet to show their tasks.
    tvTab1.setOnClickListener(v -> {
      // mClick is read at click time, so a handler set after construction is used and a null one
      // is skipped.
      if (mClick != null) mClick.selectFirstTab();
    });
    tvTab2.setOnClickListener(v -> {
      if (mClick != null) mClick.selectSecondTab();
    });
    setRootTag(root);
    // Schedules the first pass, which applies whatever variables have been set by then.
    invalidateAll();
  }

  @Override
  public void setType(@Nullable java.lang.Integer type) {
    this.mType = type;
    // With one dirty flag for all variables, any single change redoes the whole pass.
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel vm) {
    this.mVm = vm;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  public void setState(@Nullable com.garrilix.common.network.ResultState state) {
    this.mState = state;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statePage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // The nested page is invalidated too, so it rebinds even when only one of this binding's
    // variables changed.
    statePage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that the writers of mDirty hold.
      if (mDirty) return true;
    }
    // A pass owed by the nested page counts as pending here too.
    if (statePage.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted through the generic id path; the typed setters are the only way to
    // set one.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the views are updated, so a setter called during the pass marks the binding
      // dirty again and schedules another.
      mDirty = false;
    }
    // The tab of the tasks shown is marked; the state page shows loading or failure.
    tvTab1.setSelected(mType != null && mType == 1);
    // Example: mType 2 selects only the second tab, while null or 3 leaves both unselected. The
    // null test comes first, so unboxing never meets null.
    tvTab2.setSelected(mType != null && mType == 2);
    statePage.setResultState(mState);
    // Runs the nested page now, after its state was set, so it shows the new state in this same
    // pass.
    executeBindingsOn(statePage);
  }
}
