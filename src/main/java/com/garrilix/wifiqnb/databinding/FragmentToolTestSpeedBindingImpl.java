/*
 * Concrete binding for the speed test layout: it locates each view by resource id, hands them to
 * the base class in constructor order, and tracks pending work in a dirty-flag word. The layout
 * binds no variables or expressions, so a binding pass only clears the flags, which then matter
 * just for hasPendingBindings and rebind scheduling. invalidateAll runs once at construction so
 * the first pass is queued.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.wifiqnb.R;

public class FragmentToolTestSpeedBindingImpl extends FragmentToolTestSpeedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Keys are view resource ids and values are slots in the array mapBindings fills. Slot 0 is
    // the root, so ids take 1 to 27, and the constructor reads views back by these same slot
    // numbers.
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.backIv, 3);
    sViewsWithIds.put(R.id.testing_layout, 4);
    sViewsWithIds.put(R.id.doudong_tv, 5);
    sViewsWithIds.put(R.id.delay_num_tv, 6);
    sViewsWithIds.put(R.id.diubao_tv, 7);
    sViewsWithIds.put(R.id.ruler_view, 8);
    sViewsWithIds.put(R.id.progress_view, 9);
    sViewsWithIds.put(R.id.type_num_tv, 10);
    sViewsWithIds.put(R.id.net_unit_tv, 11);
    sViewsWithIds.put(R.id.test_type_tv, 12);
    sViewsWithIds.put(R.id.center, 13);
    sViewsWithIds.put(R.id.left_bg, 14);
    sViewsWithIds.put(R.id.download_tv, 15);
    sViewsWithIds.put(R.id.download_speed_num_tv, 16);
    sViewsWithIds.put(R.id.right_bg, 17);
    sViewsWithIds.put(R.id.upload_tv, 18);
    sViewsWithIds.put(R.id.upload_speed_num_tv, 19);
    sViewsWithIds.put(R.id.result_layout, 20);
    sViewsWithIds.put(R.id.speed_num_tv, 21);
    sViewsWithIds.put(R.id.speed_num_unit_tv, 22);
    sViewsWithIds.put(R.id.calculate_result_tv, 23);
    sViewsWithIds.put(R.id.result_doudong_tv, 24);
    sViewsWithIds.put(R.id.result_delay_num_tv, 25);
    sViewsWithIds.put(R.id.result_diubao_tv, 26);
    sViewsWithIds.put(R.id.test_again_tv, 27);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
   * any nonzero value means a pass is due.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentToolTestSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the slot count: the root at 0 plus the 27 ids registered above. Adding a view id means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentToolTestSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 because nothing observable is bound. Each argument casts one slot to the
    // type of the matching base parameter, e.g. slot 3 becomes backIcon and slot 1 the translucent
    // frame.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[23]
      , (android.widget.Space) bindings[13]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.FrameLayout) bindings[1]
      , (com.hjq.shape.view.ShapeView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (com.garrilix.common.widget.SpeedDashboardView) bindings[9]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (com.hjq.shape.view.ShapeView) bindings[17]
      , (com.garrilix.common.widget.NoiseboardView) bindings[8]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (com.hjq.shape.view.ShapeTextView) bindings[27]
      , (android.widget.TextView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      );
    // Slot 0 is the root; its plain tag is cleared, and setRootTag then records this binding on
    // the root so it can be found from the view later.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that executeBindings uses to clear the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing the flags under the lock is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
