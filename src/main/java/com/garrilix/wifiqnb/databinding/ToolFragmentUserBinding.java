/*
 * Holds typed handles for the user screen's translucent frame, avatar image, name and id texts and
 * list. It also carries two variables: the user view model and the actions handler. The concrete
 * subclass implements setVm and setClick and stores them in mVm and mClick, which the getters
 * return. inflate builds the layout through the data-binding library with its default component.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolUserFragment;
import com.garrilix.wifiqnb.viewmodel.ToolUserViewModel;

/** Typed view handles for R.layout.tool_fragment_user and its view model and click variables. */
public abstract class ToolFragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * Null until setVm is called; the subclass reads the name and id LiveData from it.
   */
  @Nullable
  protected ToolUserViewModel mVm;

  @Nullable
  protected ToolUserFragment.ToolUserActions mClick;

  /**
   * Subclasses pass the five views in this order after the root, plus how many observable fields
   * they watch.
   */
  protected ToolFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, ImageView ivHead, TextView tvUserName, TextView tvUserId, RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivHead = ivHead;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.rvUser = rvUser;
  }

  public abstract void setVm(@Nullable ToolUserViewModel vm);

  @Nullable
  public ToolUserViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ToolUserFragment.ToolUserActions click);

  @Nullable
  public ToolUserFragment.ToolUserActions getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
