/*
 * Binds the tool_fragment_phone_num views to a ToolPhoneNumViewModel and a
 * ToolPhoneNumFragment.SearchHandler. Five LiveData values from the view model are observed as
 * local fields 0, 1, 3, 4 and 5, while field 2 is the included title bar. Area code, city,
 * province and operator fill four text views, and the loading flag shows or hides the content
 * container. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits and updates only the views whose masks match.
 * Tapping tvPhone calls onSearch on whatever handler is current.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wifiqnb.BindingIds;

import unnamed.ClickListenerImpl;

/**
 * Implements ClickListenerImpl.Listener so the class can be handed to the single ClickListenerImpl
 * that serves tvPhone.
 */
public class ToolFragmentPhoneNumBindingImpl extends ToolFragmentPhoneNumBinding implements ClickListenerImpl.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once with source id 1 and attached to tvPhone only when bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-3 TextView that receives vm.getProvince().
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    static {
        // Sixteen slots, matching mapBindings; root slot 0 includes title_bar_transparent_white,
        // bound into slot 7 as titleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_transparent_white"}
            , new int[]{7}
            , new int[]{R.layout.title_bar_transparent_white});
        // Views located by resource id take slots 8 to 15; slots 1 to 6 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.appCompatImageView, 8);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.etInput, 9);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView6, 10);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView8, 11);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView9, 12);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView11, 13);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView12, 14);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.flAd, 15);
    }

    /**
     * mapBindings fills the 16-slot array that the private constructor casts.
     */
    public ToolFragmentPhoneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ToolFragmentPhoneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 covers ids 0 to 5 in onFieldChange. Casts follow the base
        // constructor's parameter order, so txtOperator is slot 4, txtTargetDevice slot 5 and
        // textView11 slot 6.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ShapeEditText) bindings[9]
            , (FrameLayout) bindings[15]
            , (TitleBarTransparentWhiteBinding) bindings[7]
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        this.content.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPhone.setTag(null);
        this.txtOperator.setTag(null);
        this.txtTargetDevice.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback24 = new ClickListenerImpl(this, 1);
        // Sets bit 0x100, which is in every mask executeBindings tests, so the first pass binds
        // every view and the tvPhone listener; it also schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because 0x100 alone selects every block.
            mDirtyFlags = 0x100L;
        }
        // The title bar's dirty state is separate and needs its own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if a dirty bit here is unconsumed or the title bar has its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in none of executeBindings' masks; its only effect is the rebind pass, which ends
     * with executeBindingsOn(titleBar).
     */
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is vm.getAreaCode(); bit 0x1 selects the txtTargetDevice update.
     */
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<java.lang.String> InputText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is vm.getCity(); bit 0x2 selects the txtOperator update.
     */
    private boolean onChangeContentText(androidx.lifecycle.MutableLiveData<java.lang.String> ContentText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is vm.getProvince(); bit 0x8 selects the mboundView3 update.
     */
    private boolean onChangeTipText(androidx.lifecycle.MutableLiveData<java.lang.String> TipText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is vm.getLoading(); bit 0x10 selects the content visibility update.
     */
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is vm.getOperator(); bit 0x20 selects the textView11 update.
     */
    private boolean onChangeLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> LabelText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 2 is the title bar; unknown ids return false, so nothing is marked
        // dirty and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
            case 3 :
                return onChangeTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setVm((com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel) variable);
        }
        else if (BindingIds.click == variableId) {
            setClick((com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment.SearchHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x40 is in all five LiveData masks (0x141, 0x142, 0x148, 0x150, 0x160), so a new or
        // null view model re-reads and re-registers every field.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment.SearchHandler Click) {
        this.mClick = Click;
        // No block in executeBindings tests 0x80; onSearch reaches the new handler because the
        // click callback reads mClick on each tap.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        com.garrilix.wifiqnb.viewmodel.ToolPhoneNumViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTipText = null;
        int ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOperator = null;
        java.lang.String vmContentTextGetValue = null;
        java.lang.String vmTipTextGetValue = null;
        java.lang.String vmCityGetValue = null;
        java.lang.String vmOperatorGetValue = null;

        // 0x17b joins the five LiveData masks, so a change only in titleBar (0x4) or click (0x80)
        // reads nothing. Example: city changing sets 0x2; 0x2 & 0x17b is nonzero, only the 0x142
        // block reads vm.getCity(), and only txtOperator is rewritten.
        if ((dirtyFlags & 0x17bL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (vm != null) {
                    // read vm.areaCode
                    vmContentText = vm.getAreaCode();
                }
                // Passing null when vm is null drops the old observation for field 0, so a
                // replaced view model stops updating the views.
                updateLiveDataRegistration(0, vmContentText);

                if (vmContentText != null) {
                    vmContentTextGetValue = vmContentText.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                }
                updateLiveDataRegistration(1, vmCity);

                if (vmCity != null) {
                    vmCityGetValue = vmCity.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (vm != null) {
                    // read vm.province
                    vmTipText = vm.getProvince();
                }
                updateLiveDataRegistration(3, vmTipText);

                if (vmTipText != null) {
                    vmTipTextGetValue = vmTipText.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Re-registers field 4; safeUnbox then turns a null LiveData or null value into
                // false, which leaves content GONE.
                updateLiveDataRegistration(4, vmLoading);

                // read vm.loading.getValue()
                boolean vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x150L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read vm.loading ? View.VISIBLE : View.GONE
                ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE = (vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (vm != null) {
                    // read vm.operator
                    vmOperator = vm.getOperator();
                }
                updateLiveDataRegistration(5, vmOperator);

                if (vmOperator != null) {
                    vmOperatorGetValue = vmOperator.getValue();
                }
            }
        }
        // Writes come after all reads and reuse each read block's mask, so views whose bits are
        // clear keep their text.
        if ((dirtyFlags & 0x150L) != 0) {
            this.content.setVisibility(ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // The province value goes to mboundView3.
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTipTextGetValue);
        }
        // The listener is attached only on full invalidation (0x100).
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvPhone.setOnClickListener(mCallback24);
        }
        // txtOperator shows the city value, and txtTargetDevice below shows the area code.
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperator, vmCityGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetDevice, vmContentTextGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmOperatorGetValue);
        }
        // The title bar is bound last, in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // sourceId is not checked because only one listener, with id 1, exists; with no handler
        // set, the tap is ignored.
        com.garrilix.wifiqnb.fragment.ToolPhoneNumFragment.SearchHandler clickHandler = mClick;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.areaCode
        flag 1 (0x2L): vm.city
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): vm.province
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): vm.operator
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.loading is false (View.GONE)
        flag 10 (0x400L): vm.loading is true (View.VISIBLE)
    flag mapping end*/
}
