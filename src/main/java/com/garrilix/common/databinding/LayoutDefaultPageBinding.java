package com.garrilix.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.RateInfo;
import com.garrilix.common.network.ResultState;

/**
 * Typed view handles for R.layout.layout_default_page: the loading, error or empty page shown over
 * a list until its data has loaded, with a retry button.
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvRetry;

  @Nullable
  protected RateInfo mRateInfo;

  @Nullable
  protected ResultState mResultState;

  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, LinearLayout llError, TextView tvErrorMsg, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.llError = llError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRetry = tvRetry;
  }

  public abstract void setRateInfo(@Nullable RateInfo rateInfo);

  /** The state to show; also set as rateState. */
  public abstract void setResultState(@Nullable ResultState resultState);

  public void setRateState(@Nullable ResultState rateState) {
    setResultState(rateState);
  }
}
