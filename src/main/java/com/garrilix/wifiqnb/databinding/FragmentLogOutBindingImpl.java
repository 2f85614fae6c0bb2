/*
 * Binds the log-out screen by finding the views by id and wiring the checkbox and clear-account
 * button to the click handler. It keeps the checkbox's checked state and the button's enabled
 * state in step with a LiveData Boolean from the view model. Setting the view model marks the
 * binding dirty and asks for a rebind. executeBindings then registers that LiveData as local field
 * 0, so a later change to its value returns through onFieldChange and schedules another pass. The
 * included title bar is invalidated, checked and executed along with this binding.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.LogOutFragment;
import com.garrilix.wifiqnb.viewmodel.LogOutViewModel;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding {

  /**
   * Slot 0, the root, includes title_bar_transparent_white at slot 1; slots 2 to 4 hold the views
   * found by id, five slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"title_bar_transparent_white"}, new int[] {1},
        new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.cb_agree, 3);
    sViewsWithIds.put(R.id.tv_clear_user, 4);
  }
  /**
   * Starts true so the first pass binds; every read and write is taken under this object's lock.
   */
  private boolean mDirty = true;

  public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the view model's "agreed" flag.
    super(bindingComponent, root, 1, (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[1],
        (com.garrilix.common.webview.ProgressWebView) bindings[2], (android.widget.CheckBox) bindings[3],
        (android.widget.TextView) bindings[4]);
    setContainedBinding(titleLayout);
    ((View) bindings[0]).setTag(null);
    // The box agrees to the notice; the button, allowed once agreed, asks to clear the account.
    cbAgree.setOnClickListener(v -> {
      // The handler is read at click time, which is why setProxyClick needs no rebind; with no
      // handler set, a click does nothing here.
      if (mProxyClick != null) mProxyClick.toggleChecked();
    });
    tvClearUser.setOnClickListener(v -> {
      if (mProxyClick != null) mProxyClick.toClearUser();
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable LogOutViewModel viewModel) {
    mViewModel = viewModel;
    notifyPropertyChanged(BindingIds.vm);
    invalidateAll();
  }

  @Override
  public void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick) {
    mProxyClick = proxyClick;
    notifyPropertyChanged(BindingIds.click);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirty) return true;
    }
    return titleLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == BindingIds.vm) {
      setViewModel((LogOutViewModel) variable);
    } else if (variableId == BindingIds.click) {
      setProxyClick((LogOutFragment.ProxyClick) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0 || fieldId != BindingIds.all) return false;
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // With no view model the LiveData is null, so the box is unchecked and the button disabled; a
    // null or false value gives the same result.
    MutableLiveData<Boolean> agreed = mViewModel == null ? null : mViewModel.getLogOutSuccess();
    updateLiveDataRegistration(0, agreed);
    boolean isAgreed = agreed != null && Boolean.TRUE.equals(agreed.getValue());
    cbAgree.setChecked(isAgreed);
    tvClearUser.setEnabled(isAgreed);
    executeBindingsOn(titleLayout);
  }
}
