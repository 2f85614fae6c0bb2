/*
 * Holds typed handles for the noise-detect screen's views: an ad frame, a status-bar frame, a
 * dashboard-style progress view, a ruler board, a title bar, a result text and five level texts.
 * It also carries the view model variable. The concrete subclass implements setViewModel and
 * stores the model in mViewModel, which getViewModel returns.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.NoiseDetectBoardView;
import com.garrilix.common.widget.SpeedDashboardView;
import com.garrilix.wifiqnb.viewmodel.ToolNoiseDetectViewModel;
import com.hjq.bar.TitleBar;

/**
 * Typed view handles for R.layout.fragment_tool_noise_detect and its view model variable.
 */
public abstract class FragmentToolNoiseDetectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final SpeedDashboardView progressView;

  @NonNull
  public final NoiseDetectBoardView rulerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView resultText;

  /**
   * The five level texts are declared and passed in the order E, D, C, B, A, not alphabetically.
   */
  @NonNull
  public final AppCompatTextView tvNoiseLevelE;

  @NonNull
  public final AppCompatTextView tvNoiseLevelD;

  @NonNull
  public final AppCompatTextView tvNoiseLevelC;

  @NonNull
  public final AppCompatTextView tvNoiseLevelB;

  @NonNull
  public final AppCompatTextView tvNoiseLevelA;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Nullable
  protected ToolNoiseDetectViewModel mViewModel;

  /**
   * Subclasses pass these eleven views in this order after the root; swapping two views of the
   * same type would still compile but bind the wrong view.
   */
  protected FragmentToolNoiseDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, FrameLayout flStatusBar, SpeedDashboardView progressView,
      NoiseDetectBoardView rulerView, TitleBar titleBar, AppCompatTextView resultText,
      AppCompatTextView tvNoiseLevelE, AppCompatTextView tvNoiseLevelD, AppCompatTextView tvNoiseLevelC,
      AppCompatTextView tvNoiseLevelB, AppCompatTextView tvNoiseLevelA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.flStatusBar = flStatusBar;
    this.progressView = progressView;
    this.rulerView = rulerView;
    this.titleBar = titleBar;
    this.resultText = resultText;
    this.tvNoiseLevelE = tvNoiseLevelE;
    this.tvNoiseLevelD = tvNoiseLevelD;
    this.tvNoiseLevelC = tvNoiseLevelC;
    this.tvNoiseLevelB = tvNoiseLevelB;
    this.tvNoiseLevelA = tvNoiseLevelA;
  }

  public abstract void setViewModel(@Nullable ToolNoiseDetectViewModel viewModel);

  @Nullable
  public ToolNoiseDetectViewModel getViewModel() {
    return mViewModel;
  }
}
