/*
 * Abstract binding for the user wallet page. It exposes thirteen handles, two of them nested
 * bindings: the wallet title and the common default page. It declares one result-state variable,
 * which the subclass stores in mResult from its setter before scheduling a rebind. The subclass
 * fills every handle through the constructor, and getResult returns the value last set.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.fragment_user_wallet. */
public abstract class FragmentUserWalletBinding extends ViewDataBinding {
  /**
   * Nested binding of the included wallet title layout.
   */
  @NonNull
  public final com.garrilix.answer.databinding.IncludeWalletTitleBinding includeTitle;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvWithdrawDetail;

  @NonNull
  public final android.widget.TextView tvBtnWithdraw;

  @NonNull
  public final android.widget.TextView tvLevelTitle;

  @NonNull
  public final android.widget.TextView tvLevelDesc;

  @NonNull
  public final android.widget.FrameLayout flRuleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Nested binding of the common default page, which shows the result state.
   */
  @NonNull
  public final com.garrilix.common.databinding.LayoutDefaultPageBinding includeDefaultPage;

  /**
   * Load result shown by the default page; null until setResult is called.
   */
  @Nullable
  protected com.garrilix.common.network.ResultState mResult;

  /**
   * The argument order matches the slot order the implementation reads from its mapped array.
   */
  protected FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.answer.databinding.IncludeWalletTitleBinding includeTitle, android.widget.FrameLayout flStatusBar, android.widget.ImageView ivBack, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvMoney, android.widget.TextView tvWithdrawDetail, android.widget.TextView tvBtnWithdraw, android.widget.TextView tvLevelTitle, android.widget.TextView tvLevelDesc, android.widget.FrameLayout flRuleContainer, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvNoData, com.garrilix.common.databinding.LayoutDefaultPageBinding includeDefaultPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.flStatusBar = flStatusBar;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvMoney = tvMoney;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelDesc = tvLevelDesc;
    this.flRuleContainer = flRuleContainer;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.includeDefaultPage = includeDefaultPage;
  }

  public abstract void setResult(@Nullable com.garrilix.common.network.ResultState result);

  @Nullable
  public com.garrilix.common.network.ResultState getResult() {
    return mResult;
  }
}
