/*
 * Binds the user screen's name and id texts to two String LiveData in the view model. Setting the
 * view model marks the binding dirty and requests a rebind. executeBindings registers both
 * LiveData as local fields 0 and 1 and copies their current values into the texts. A later change
 * to either returns through onFieldChange and schedules another pass. The actions handler is only
 * stored.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolUserFragment;
import com.garrilix.wifiqnb.viewmodel.ToolUserViewModel;

public class ToolFragmentUserBindingImpl extends ToolFragmentUserBinding {

  /**
   * Id-to-slot map; slot 0 is the root, so mapBindings is asked for six slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.tv_user_id, 4);
    sViewsWithIds.put(R.id.rvUser, 5);
  }
  /**
   * Starts true so the first pass binds; it is read and written only under this object's lock.
   */
  private boolean mDirty = true;

  public ToolFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ToolFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the user's name and id.
    super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable ToolUserViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(BindingIds.vm);
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable ToolUserFragment.ToolUserActions click) {
    mClick = click;
    // executeBindings never reads the handler, so storing it needs no rebind.
    notifyPropertyChanged(BindingIds.click);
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
    if (variableId == BindingIds.vm) {
      setVm((ToolUserViewModel) variable);
    } else if (variableId == BindingIds.click) {
      setClick((ToolUserFragment.ToolUserActions) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field qualifies, because a change to field 0 or field 1 is handled the same way,
    // by a full rebind.
    if (fieldId != BindingIds.all) return false;
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  /** The user's name and id, as the view model holds them. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // Without a view model both LiveData are null and both texts are set to null.
    MutableLiveData<String> name = mVm == null ? null : mVm.getUserName();
    MutableLiveData<String> id = mVm == null ? null : mVm.getUserId();
    updateLiveDataRegistration(0, name);
    updateLiveDataRegistration(1, id);
    tvUserName.setText(name == null ? null : name.getValue());
    tvUserId.setText(id == null ? null : id.getValue());
  }
}
