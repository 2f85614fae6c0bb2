/*
 * Concrete binding for the ping detail layout. Its constructor walks the view tree once into an
 * 18-slot array and casts each slot to the parent's constructor parameter by position. dirtyFlags
 * tracks whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears that flag, and setVariable and onFieldChange change nothing.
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

public class FragmentToolTestPingDetailBindingImpl extends FragmentToolTestPingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // Slot 0 is the root, and the seventeen ids take slots 1 to 17. This makes the array size 18.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.flTranslucent, 1);
    viewIdMap.put(R.id.title_tv, 2);
    viewIdMap.put(R.id.backIv, 3);
    viewIdMap.put(R.id.receive_tv, 4);
    viewIdMap.put(R.id.receive_num_tv, 5);
    viewIdMap.put(R.id.left_line, 6);
    viewIdMap.put(R.id.send_tv, 7);
    viewIdMap.put(R.id.send_num_tv, 8);
    viewIdMap.put(R.id.right_line, 9);
    viewIdMap.put(R.id.diubao_tv, 10);
    viewIdMap.put(R.id.diubao_rate_tv, 11);
    viewIdMap.put(R.id.ruler_view, 12);
    viewIdMap.put(R.id.progress_view, 13);
    viewIdMap.put(R.id.delay_num_tv, 14);
    viewIdMap.put(R.id.delay_unit_tv, 15);
    viewIdMap.put(R.id.delay_name_tv, 16);
    viewIdMap.put(R.id.stop_tv, 17);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits start set, so the binding counts as pending until its first executeBindings.
   */
  private long dirtyFlags = -1;

  public FragmentToolTestPingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View view) {
    // mapBindings returns the array with indexes matching viewIdMap. Reordering the map without
    // updating the casts below would put the wrong view in a field.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 18, includes, viewIdMap));
  }

  private FragmentToolTestPingDetailBindingImpl(DataBindingComponent bindingComponent, View view,
                                                Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order, not slot order. For example,
    // delayNameTv comes from slot 16 and delayNumTv from slot 14. Slots 6 and 9 are plain View
    // lines.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (com.garrilix.common.widget.SpeedDashboardView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (com.garrilix.common.widget.NoiseboardView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.hjq.shape.view.ShapeTextView) bindings[17]
        , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so setRootTag can record this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit means a full refresh, and requestRebind schedules the pass that clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit is reported as pending work.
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
      // There are no expressions to apply, so clearing the flags completes the rebind.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never dirties this binding.
    return false;
  }
}
