/*
 * Abstract binding for the answer home page. It exposes eighteen handles, three of them nested
 * bindings: the top bar, the pass progress bar and the common default page. It declares three
 * variables: the rank click handler, the fragment and the home result state. The subclass stores
 * each in its protected field from its setter and schedules a rebind, and the getters return the
 * value last set, or null before any.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.frament_answer_home. */
public abstract class FramentAnswerHomeBinding extends ViewDataBinding {
  /**
   * Nested binding of the included home top bar layout.
   */
  @NonNull
  public final com.garrilix.answer.databinding.IncludeHomeTopBarBinding includeHomeTopBar;

  /**
   * Nested binding of the included pass progress bar layout.
   */
  @NonNull
  public final com.garrilix.answer.databinding.IncludePassProgressBarBinding includePassProgressBar;

  /**
   * Nested binding of the common default page, which shows the home load state.
   */
  @NonNull
  public final com.garrilix.common.databinding.LayoutDefaultPageBinding includeRoot;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.ViewFlipper vfRollingInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStartUp;

  @NonNull
  public final android.widget.TextView tvNoticeInfo;

  @NonNull
  public final android.widget.TextView tvThousandsYuanTip;

  @NonNull
  public final android.widget.ImageView ivCoinTarget;

  @NonNull
  public final android.widget.ImageView ivRedEnvelope;

  @NonNull
  public final android.widget.TextView lavUnWithdraw;

  /**
   * A ConstraintLayout Group, whose visibility applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpNoWithdraw;

  @NonNull
  public final android.widget.TextView lavTask;

  @NonNull
  public final android.widget.TextView lavTaskLookup;

  @NonNull
  public final android.widget.TextView lavTaskTakeAward;

  @NonNull
  public final android.widget.TextView tvRank;

  /**
   * Receives clicks on tvRank; while null, clicks do nothing.
   */
  @Nullable
  protected com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankClickHandler mClickHandler;

  /**
   * The fragment the default page uses as its retry target; null until setFragment is called.
   */
  @Nullable
  protected com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment mFragment;

  /**
   * Home load result, handed to the default page on each pass.
   */
  @Nullable
  protected com.garrilix.common.network.ResultState mHomeState;

  /**
   * The argument order matches the slots the implementation reads, 1 to 18.
   */
  protected FramentAnswerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.answer.databinding.IncludeHomeTopBarBinding includeHomeTopBar, com.garrilix.answer.databinding.IncludePassProgressBarBinding includePassProgressBar, com.garrilix.common.databinding.LayoutDefaultPageBinding includeRoot, android.widget.FrameLayout flStatusBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.ScrollView scrollView, android.widget.ViewFlipper vfRollingInfo, androidx.appcompat.widget.AppCompatImageView ivStartUp, android.widget.TextView tvNoticeInfo, android.widget.TextView tvThousandsYuanTip, android.widget.ImageView ivCoinTarget, android.widget.ImageView ivRedEnvelope, android.widget.TextView lavUnWithdraw, androidx.constraintlayout.widget.Group gpNoWithdraw, android.widget.TextView lavTask, android.widget.TextView lavTaskLookup, android.widget.TextView lavTaskTakeAward, android.widget.TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHomeTopBar = includeHomeTopBar;
    this.includePassProgressBar = includePassProgressBar;
    this.includeRoot = includeRoot;
    this.flStatusBar = flStatusBar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.vfRollingInfo = vfRollingInfo;
    this.ivStartUp = ivStartUp;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvThousandsYuanTip = tvThousandsYuanTip;
    this.ivCoinTarget = ivCoinTarget;
    this.ivRedEnvelope = ivRedEnvelope;
    this.lavUnWithdraw = lavUnWithdraw;
    this.gpNoWithdraw = gpNoWithdraw;
    this.lavTask = lavTask;
    this.lavTaskLookup = lavTaskLookup;
    this.lavTaskTakeAward = lavTaskTakeAward;
    this.tvRank = tvRank;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankClickHandler clickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setFragment(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment fragment);

  @Nullable
  public com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setHomeState(@Nullable com.garrilix.common.network.ResultState homeState);

  @Nullable
  public com.garrilix.common.network.ResultState getHomeState() {
    return mHomeState;
  }
}
