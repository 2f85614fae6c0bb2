/*
 * Binds the default page's four views and shows or hides them according to the ResultState's
 * status. Setting a state marks the binding dirty and requests a rebind; executeBindings then
 * clears the flag and applies the visibility and the message. The retry button calls the
 * RateInfo's onReload, if one is set. Neither variable is observable, so only calls to the setters
 * change what is shown.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.R;
import com.garrilix.common.network.RateInfo;
import com.garrilix.common.network.ResultState;
import com.garrilix.common.network.Status;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pb_loading, 1);
    sViewsWithIds.put(R.id.ll_error, 2);
    sViewsWithIds.put(R.id.tv_error_msg, 3);
    sViewsWithIds.put(R.id.tv_retry, 4);
  }
  private boolean mDirty = true;

  public LayoutDefaultPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutDefaultPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1], (android.widget.LinearLayout) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // The retry button asks whoever shows the page to load again.
    tvRetry.setOnClickListener(v -> {
      if (mRateInfo != null) mRateInfo.onReload();
    });
    setRootTag(root);
    // Forces a first bind with no state yet, so the page starts hidden.
    invalidateAll();
  }

  @Override
  public void setRateInfo(@Nullable RateInfo rateInfo) {
    // No rebind follows, because nothing drawn depends on it; the click listener reads mRateInfo
    // only when tapped.
    mRateInfo = rateInfo;
  }

  @Override
  public void setResultState(@Nullable ResultState resultState) {
    mResultState = resultState;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id; the state and the reload target can be set only through their
    // typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Nothing shows before a state and after a success; loading shows the spinner; an error or no data shows why, with retry. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    Status status = mResultState == null ? null : mResultState.getStatus();
    // For example, LOADING shows the root and the spinner and hides the error block. ERROR shows
    // the root and the error block with the state's message.
    getRoot().setVisibility(status == null || status == Status.SUCCESS ? View.GONE : View.VISIBLE);
    pbLoading.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
    llError.setVisibility(status == Status.ERROR || status == Status.EMPTY ? View.VISIBLE : View.GONE);
    // EMPTY replaces the state's message with a fixed text. Other states show getErrorMsg, or null
    // when there is no state.
    tvErrorMsg.setText(status == Status.EMPTY ? "暂无数据" : mResultState == null ? null : mResultState.getErrorMsg());
  }
}
