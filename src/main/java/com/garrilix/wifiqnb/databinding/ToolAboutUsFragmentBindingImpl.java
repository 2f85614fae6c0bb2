/*
 * Connects the about-us screen's views to ToolAboutUsViewModel and ToolAboutUsFragment.ProxyClick.
 * primaryText shows the value of the view model's getAboutTitle LiveData, and secondaryText shows
 * getAboutContent. Both LiveData are registered as local fields 0 and 1, so a new value comes back
 * through onFieldChange, sets a dirty bit and triggers executeBindings. Each of the four rows gets
 * its own listener. A tap lands in _internalCallbackOnClick, which reads the current handler at
 * that moment and calls the matching action. Setters, LiveData changes and invalidateAll all share
 * mDirtyFlags under the instance lock.
 */
package com.garrilix.wifiqnb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.ToolAboutUsFragment;
import com.garrilix.wifiqnb.viewmodel.ToolAboutUsViewModel;

import unnamed.ClickListenerImpl;

public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding implements ClickListenerImpl.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sIdsMap = new SparseIntArray();
  static {
    sIdsMap.put(R.id.fl_status_bar, 7);
    sIdsMap.put(R.id.titleBar, 8);
    sIdsMap.put(R.id.appCompatImageView4, 9);
    sIdsMap.put(R.id.shapeLinearLayout2, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click listeners, one per row
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Each callback is created once in the constructor with this binding and an id that matches a
   * case in _internalCallbackOnClick. The number in the field name is that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The bits are: 0x1 primary LiveData changed, 0x2 secondary LiveData changed, 0x4 view model
   * replaced, 0x8 click handler replaced, 0x10 full refresh. The starting -1 is replaced by 0x10
   * from invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  public ToolAboutUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are mapped. Slot 0 is the root ConstraintLayout, slots 1 to 6 are the views
    // with bindings, and the rest come from sIdsMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sIdsMap));
  }
  private ToolAboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves the two LiveData registrations made in executeBindings.
    // Slot order is not field order: for example, rowLayout4 is slot 2 and primaryText is slot 6.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (com.hjq.bar.TitleBar) bindings[8]
        );
    this.rowLayout1.setTag(null);
    this.rowLayout2.setTag(null);
    this.rowLayout3.setTag(null);
    this.rowLayout4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondaryText.setTag(null);
    this.primaryText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickListenerImpl(this, 4);
    mCallback2 = new ClickListenerImpl(this, 2);
    mCallback3 = new ClickListenerImpl(this, 3);
    mCallback1 = new ClickListenerImpl(this, 1);
    // This runs after the callbacks exist, because the first pass, with bit 0x10, attaches them to
    // the rows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false and changes nothing for any id other than vm or click.
    if (BindingIds.vm == variableId) {
      setViewModel((com.garrilix.wifiqnb.viewmodel.ToolAboutUsViewModel) variable);
    }
    else if (BindingIds.click == variableId) {
      setProxyClick((com.garrilix.wifiqnb.fragment.ToolAboutUsFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolAboutUsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.vm);
    super.requestRebind();
  }
  @Override
  public void setProxyClick(@Nullable ToolAboutUsFragment.ProxyClick Click) {
    // No mask in executeBindings includes 0x8, so a new handler changes no view. It still takes
    // effect because _internalCallbackOnClick reads mClick on every tap.
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids match the updateLiveDataRegistration calls: 0 for the title LiveData and 1 for the
    // content LiveData. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrimaryText, int fieldId) {
    // Only BindingIds.all marks the text dirty. Any other field id returns false.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondaryText, int fieldId) {
    // Same rule as the primary handler, but it sets bit 0x2 instead.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.garrilix.wifiqnb.fragment.ToolAboutUsFragment.ProxyClick click = mClick;

    // Example: a tap on rowLayout1 uses mCallback2, so case 2 calls openThirdPartySdkList, and a
    // tap on rowLayout4 uses mCallback1, which reaches case 1. With no handler set, or with an
    // unknown id, the tap does nothing.
    switch(sourceId) {
      case 1: {
        if ((click) != null) {
          click.openPermissionDescription();
        }
        break;
      }
      case 2: {
        if ((click) != null) {
          click.openThirdPartySdkList();
        }
        break;
      }
      case 3: {
        if ((click) != null) {
          click.toBackUserAgreement();
        }
        break;
      }
      case 4: {
        if ((click) != null) {
          click.openLogOut();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModelPrimaryText
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrimaryText = null;
    // viewModel
    com.garrilix.wifiqnb.viewmodel.ToolAboutUsViewModel viewModel = mViewModel;
    // viewModel.primaryText.getValue()
    java.lang.String viewModelPrimaryTextJavaLangStringNull = null;
    // viewModelSecondaryText.getValue()
    java.lang.String viewModelSecondaryTextJavaLangStringNull = null;
    // viewModelSecondaryText
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondaryText = null;

    // 0x17 is every bit except 0x8, so only text-related changes or a full refresh read the view
    // model.
    if ((dirtyFlags & 0x17L) != 0) {
      // 0x15 covers a primary LiveData change, a new view model or a full refresh. For example,
      // setViewModel alone sets 0x4, which passes both this mask and 0x16, so both texts are
      // re-read.
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryText
          viewModelPrimaryText = viewModel.getAboutTitle();
        }
        // Registration is redone on each pass so that the LiveData of a replaced view model is the
        // one observed. A null view model leaves both texts null.
        updateLiveDataRegistration(0, viewModelPrimaryText);


        if (viewModelPrimaryText != null) {
          // read viewModel.primaryText.getValue()
          viewModelPrimaryTextJavaLangStringNull = viewModelPrimaryText.getValue();
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryText
          viewModelSecondaryText = viewModel.getAboutContent();
        }
        updateLiveDataRegistration(1, viewModelSecondaryText);


        if (viewModelSecondaryText != null) {
          // read viewModelSecondaryText.getValue()
          viewModelSecondaryTextJavaLangStringNull = viewModelSecondaryText.getValue();
        }
      }
    }
    // Only a full refresh attaches the listeners, so they are set once after construction. The
    // mapping is crossed: rowLayout1 gets callback 2 and rowLayout4 gets callback 1.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rowLayout1.setOnClickListener(mCallback2);
      this.rowLayout2.setOnClickListener(mCallback3);
      this.rowLayout3.setOnClickListener(mCallback4);
      this.rowLayout4.setOnClickListener(mCallback1);
    }
    // Each text is written only when its own mask matched, so a change to one LiveData leaves the
    // other view untouched.
    if ((dirtyFlags & 0x16L) != 0) {
      TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextJavaLangStringNull);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextJavaLangStringNull);
    }
  }
}
