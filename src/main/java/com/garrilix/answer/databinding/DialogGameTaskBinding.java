/*
 * Abstract binding for the game task dialog layout. It exposes the two tab labels, the refresh
 * layout, the list and the nested binding of the common default page, and declares four variables:
 * type, vm, click handler and result state. Subclasses store each variable in its protected field
 * from their setters and schedule a rebind. The getters here return the value last set, or null
 * before any.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.dialog_game_task. */
public abstract class DialogGameTaskBinding extends ViewDataBinding {
  /**
   * Nested binding of the included default page, which shows the load state of the list.
   */
  @NonNull
  public final com.garrilix.common.databinding.LayoutDefaultPageBinding statePage;

  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Which tab's tasks are shown; the implementation treats 1 and 2 as the two tabs and any other
   * value, null included, as neither.
   */
  @Nullable
  protected java.lang.Integer mType;

  @Nullable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel mVm;

  /**
   * Receives the tab clicks; while null, clicks do nothing.
   */
  @Nullable
  protected com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler mClick;

  @Nullable
  protected com.garrilix.common.network.ResultState mState;

  protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.common.databinding.LayoutDefaultPageBinding statePage, android.widget.TextView tvTab1, android.widget.TextView tvTab2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statePage = statePage;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Setters are abstract so the implementation can mark the binding dirty after storing the value.
   */
  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  public abstract void setVm(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel vm);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler click);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable com.garrilix.common.network.ResultState state);

  @Nullable
  public com.garrilix.common.network.ResultState getState() {
    return mState;
  }
}
