/*
 * Implements the device info detail binding by mapping the layout's views into a 42-slot array and
 * handing them, cast slot by slot, to the parent constructor. Slot 0 is the root ConstraintLayout,
 * slot 1 the included title bar, and slots 2 to 41 each view with an id, fixed by the static
 * tables. Only one local field is observed, the title bar binding; its whole-object changes set a
 * dirty bit, and executeBindings clears the bits and forwards the pass to the title bar. The view
 * model and click handler setters only store references and change no dirty bits.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.wifiqnb.R;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.wifiqnb.BindingIds;

public class ToolFragmentDeviceInfoDetailBindingImpl extends ToolFragmentDeviceInfoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the bindings array; the single include sits under slot 0, the root,
        // and places the title_bar_transparent_white layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        // Maps each view id to its slot; for example R.id.tvPhoneName goes to slot 2, which the
        // private constructor then passes on as phoneNameText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneName, 2);
        sViewsWithIds.put(R.id.tvPhoneAndroidVer, 3);
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tvUseMemory, 6);
        sViewsWithIds.put(R.id.tvRemainingMemory, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.shapeLinearLayout, 9);
        sViewsWithIds.put(R.id.llLastBootTime, 10);
        sViewsWithIds.put(R.id.tvLastBootTime, 11);
        sViewsWithIds.put(R.id.llTurnedOnTime, 12);
        sViewsWithIds.put(R.id.tvTurnedOnTime, 13);
        sViewsWithIds.put(R.id.textView17, 14);
        sViewsWithIds.put(R.id.shapeLinearLayout2, 15);
        sViewsWithIds.put(R.id.llNetworkType, 16);
        sViewsWithIds.put(R.id.tvNetworkType, 17);
        sViewsWithIds.put(R.id.llIPAddress, 18);
        sViewsWithIds.put(R.id.tvIPAddress, 19);
        sViewsWithIds.put(R.id.llSubnetMask, 20);
        sViewsWithIds.put(R.id.tvSubnetMask, 21);
        sViewsWithIds.put(R.id.textView18, 22);
        sViewsWithIds.put(R.id.shapeLinearLayout3, 23);
        sViewsWithIds.put(R.id.llCpuType, 24);
        sViewsWithIds.put(R.id.tvCpuType, 25);
        sViewsWithIds.put(R.id.llCoreNum, 26);
        sViewsWithIds.put(R.id.tvCoreNum, 27);
        sViewsWithIds.put(R.id.llRunMemory, 28);
        sViewsWithIds.put(R.id.tvRunMemory, 29);
        sViewsWithIds.put(R.id.llPhoneStore, 30);
        sViewsWithIds.put(R.id.tvPhoneStore, 31);
        sViewsWithIds.put(R.id.textView19, 32);
        sViewsWithIds.put(R.id.shapeLinearLayout4, 33);
        sViewsWithIds.put(R.id.llBatteryStatus, 34);
        sViewsWithIds.put(R.id.tvBatteryStatus, 35);
        sViewsWithIds.put(R.id.llBatteryPower, 36);
        sViewsWithIds.put(R.id.tvBatteryPower, 37);
        sViewsWithIds.put(R.id.llBatteryTemperature, 38);
        sViewsWithIds.put(R.id.tvBatteryTemperature, 39);
        sViewsWithIds.put(R.id.llBatteryVoltage, 40);
        sViewsWithIds.put(R.id.tvBatteryVoltage, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an array of 42 entries indexed by
     * the slot numbers from the static tables.
     */
    public ToolFragmentDeviceInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDeviceInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, matching onFieldChange, which
        // accepts only id 0; argument order must follow the parent constructor, e.g. bindings[37]
        // (tvBatteryPower) lands in batteryPowerText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the title bar as a child binding so its pending changes and rebinds are tied
        // to this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view after mapping; setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; the title bar is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use, then the title bar is asked,
            // so a pending change in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares, e.g. BindingIds.vm routes to
        // setViewModel; any other id changes nothing and returns false, while a known id with an
        // object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.wifiqnb.viewmodel.DeviceInfoDetailViewModel) variable);
        }
        else if (BindingIds.click == variableId) {
            setClickHandler((com.garrilix.wifiqnb.fragment.DeviceInfoDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.wifiqnb.viewmodel.DeviceInfoDetailViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.garrilix.wifiqnb.fragment.DeviceInfoDetailFragment.ClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title bar observes LiveData with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed one, the title bar; any other id returns false and
        // schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarTransparentWhiteBinding) object, fieldId);
    }
    private boolean onChangeTitleBar(TitleBarTransparentWhiteBinding binding, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true so the base
        // class schedules a rebind; a specific field id returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; nothing else in this layout is bound here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
