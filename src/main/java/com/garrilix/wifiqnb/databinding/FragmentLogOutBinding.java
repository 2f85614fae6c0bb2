/*
 * Holds the views of the log-out layout, including the included title bar's own binding, plus the
 * view model and click-handler variables that the concrete subclass stores and binds. The inflate
 * factory builds the layout through the data-binding library with the default component. The
 * subclass's setters fill mViewModel and mProxyClick, which the getters below return.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.common.webview.ProgressWebView;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.LogOutFragment;
import com.garrilix.wifiqnb.viewmodel.LogOutViewModel;

/** Typed view handles for R.layout.fragment_log_out and its view model and click variables. */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarTransparentWhiteBinding titleLayout;

  @NonNull
  public final ProgressWebView webView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvClearUser;

  /**
   * Null until setViewModel is called; the subclass reads it on each binding pass.
   */
  @Nullable
  protected LogOutViewModel mViewModel;

  @Nullable
  protected LogOutFragment.ProxyClick mProxyClick;

  /**
   * Subclasses pass the views in this order, already cast, together with how many observable local
   * fields they watch.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarTransparentWhiteBinding titleLayout, ProgressWebView webView, CheckBox cbAgree, TextView tvClearUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
    this.cbAgree = cbAgree;
    this.tvClearUser = tvClearUser;
  }

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  @Nullable
  public LogOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick);

  @Nullable
  public LogOutFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
