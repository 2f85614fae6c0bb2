/*
 * Connects an inflated layout to a ToolIPAddressViewModel and a ToolIPAddressFragment.ProxyClick
 * handler. The view model's loading flag shows or hides the content container, and three string
 * LiveData values fill three text views. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes just the views whose bits are set. The left and right buttons get listeners tagged 1
 * and 2, which _internalCallbackOnClick turns into queryIp or refresh on the current handler. The
 * included title bar binding is invalidated, given the lifecycle owner and rebound together with
 * this one.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.wifiqnb.BindingIds;

import unnamed.ClickListenerImpl;

/**
 * Implements ClickListenerImpl.Listener so the class itself can be handed to the two
 * ClickListenerImpl instances created in the constructor.
 */
public class ToolFragmentIdAddressBindingImpl extends ToolFragmentIdAddressBinding implements ClickListenerImpl.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source ids 1 and 2, and attached to the buttons only
     * when bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-4 TextView that executeBindings fills with the value of vm.getIpAddressText().
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    static {
        // Fifteen slots match the mapBindings call; slot 0, the root layout, includes
        // title_bar_transparent_white, whose binding lands in slot 7 and becomes titleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[]{"title_bar_transparent_white"}
            , new int[]{7}
            , new int[]{R.layout.title_bar_transparent_white});
        // Views located by resource id are assigned fixed slots 8 to 14 in the bindings array the
        // constructor reads; slots 1 to 6 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView15, 8);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.etInput, 9);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView6, 10);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView8, 11);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView9, 12);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.textView11, 13);
        sViewsWithIds.put(com.garrilix.wifiqnb.R.id.flAd, 14);
    }

    /**
     * mapBindings walks root and fills the 15-slot array using sIncludes and sViewsWithIds, before
     * the private constructor casts the slots.
     */
    public ToolFragmentIdAddressBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ToolFragmentIdAddressBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 5 covers ids 0 to 4 dispatched in onFieldChange. The slot casts must
        // follow the superclass constructor's parameter order, so a changed layout needs these
        // indexes changed too.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[3]
            , (ShapeEditText) bindings[9]
            , (FrameLayout) bindings[14]
            , (TitleBarTransparentWhiteBinding) bindings[7]
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        this.content.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        this.txtTargetDevice.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback21 = new ClickListenerImpl(this, 1);
        this.mCallback22 = new ClickListenerImpl(this, 2);
        // Replaces the all-ones initial mask with bit 0x80, which every block mask in
        // executeBindings contains, so the first pass binds every view and both listeners; it also
        // schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the listener bit and is part of every other block mask, so assigning rather than
        // OR-ing still forces a complete rebind.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own dirty state, so it needs its own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means an unconsumed dirty bit here or pending work in the included title bar.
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

    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Only BindingIds.all marks the field dirty; any other field id returns false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                // Bit 0x1 is in none of executeBindings' masks, so a title-bar change only leads
                // to a pass whose effect here is the trailing executeBindingsOn(titleBar).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the LiveData from vm.getLoading(), registered in executeBindings; its
     * change sets bit 0x2, which mask 0xa2 selects.
     */
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds vm.getIpAddressText(); bit 0x4 drives the mboundView4 text.
     */
    private boolean onChangeResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ResultText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 holds vm.getIpLocationText(); bit 0x8 drives titleText.
     */
    private boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> HintText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 holds vm.getLocalIpText(); bit 0x10 drives txtTargetDevice.
     */
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the local field numbers used in executeBindings; any other id returns
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation depends on the owner, so it is forwarded to the included title bar
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, so callers can tell the variable is not
        // declared by this layout.
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setVm((com.garrilix.wifiqnb.viewmodel.ToolIPAddressViewModel) variable);
        }
        else if (BindingIds.click == variableId) {
            setClick((com.garrilix.wifiqnb.fragment.ToolIPAddressFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.wifiqnb.viewmodel.ToolIPAddressViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x20 lies in every LiveData mask (0xa2, 0xa4, 0xa8, 0xb0), so a new view model, or
        // null, makes executeBindings re-read and re-register all four LiveData.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.garrilix.wifiqnb.fragment.ToolIPAddressFragment.ProxyClick Click) {
        this.mClick = Click;
        // No block in executeBindings tests bit 0x40; the new handler takes effect because
        // _internalCallbackOnClick reads mClick at click time.
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: bits set by another thread during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHintText = null;
        java.lang.String vmResultTextGetValue = null;
        com.garrilix.wifiqnb.viewmodel.ToolIPAddressViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleText = null;
        java.lang.String vmHintTextGetValue = null;
        java.lang.String vmTitleTextGetValue = null;

        // 0xbe is the union of the four LiveData masks, so a change only in titleBar (0x1) or
        // click (0x40) reads nothing. Example: ipLocationText changing sets 0x8; 0x8 & 0xbe is
        // nonzero, only the 0xa8 block reads it, and only titleText is rewritten.
        if ((dirtyFlags & 0xbeL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Re-points local field 1 at the current loading LiveData, or at nothing when vm
                // is null, so a swapped view model stops driving the view. A null LiveData or null
                // value unboxes to false, leaving content GONE until loading holds true.
                updateLiveDataRegistration(1, vmLoading);

                // read vm.loading.getValue()
                boolean vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read vm.loading ? View.VISIBLE : View.GONE
                ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE = (vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    // vmResultText receives getIpAddressText() and ends up in mboundView4.
                    vmResultText = vm.getIpAddressText();
                }
                updateLiveDataRegistration(2, vmResultText);

                if (vmResultText != null) {
                    vmResultTextGetValue = vmResultText.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (vm != null) {
                    // getIpLocationText() is shown in titleText.
                    vmHintText = vm.getIpLocationText();
                }
                updateLiveDataRegistration(3, vmHintText);

                if (vmHintText != null) {
                    vmHintTextGetValue = vmHintText.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    // getLocalIpText() is shown in txtTargetDevice.
                    vmTitleText = vm.getLocalIpText();
                }
                updateLiveDataRegistration(4, vmTitleText);

                if (vmTitleText != null) {
                    vmTitleTextGetValue = vmTitleText.getValue();
                }
            }
        }
        // View writes come after all reads and reuse each read block's mask, so a view whose bits
        // are clear keeps its previous value.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.content.setVisibility(ldVmLoadingJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmResultTextGetValue);
        }
        // Listeners are attached only on full invalidation and are not replaced later, since the
        // callbacks look up mClick on each click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.leftButton.setOnClickListener(mCallback21);
            this.rightButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmHintTextGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetDevice, vmTitleTextGetValue);
        }
        // The included title bar is bound last, in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 (leftButton) calls queryIp and 2 (rightButton) calls refresh; with no handler
        // set, or any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.garrilix.wifiqnb.fragment.ToolIPAddressFragment.ProxyClick clickHandler = mClick;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.queryIp();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.garrilix.wifiqnb.fragment.ToolIPAddressFragment.ProxyClick clickHandler = mClick;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm.ipAddressText
        flag 3 (0x8L): vm.ipLocationText
        flag 4 (0x10L): vm.localIpText
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.loading is false (View.GONE)
        flag 9 (0x200L): vm.loading is true (View.VISIBLE)
    flag mapping end*/
}
