/*
 * Keeps five level labels in step with an integer level held in a LiveData of the bound view
 * model. Setting the view model, a change in that LiveData, or invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads and
 * unboxes the level, and works out which label's range contains it. That label gets the larger
 * size and white, and the other four get the smaller size and grey. The other mapped views are
 * only passed to the superclass and receive no bound values here.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;

import unnamed.DimensionHelper;

public class FragmentToolNoiseDetectBindingImpl extends FragmentToolNoiseDetectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions, keyed by resource id to their slot in the
        // bindings array. Slot 0 is the root and slots 1 to 5 are the tagged level labels, so
        // these start at 6 and the array needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 11);
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ruler_view, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.tv_current_db_val, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolNoiseDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, one slot per tagged or
        // id'd view, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentToolNoiseDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, which holds the view model's level
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (com.garrilix.common.widget.SpeedDashboardView) bindings[9]
            , (com.garrilix.common.widget.NoiseDetectBoardView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the five level labels.
        this.mboundView0.setTag(null);
        this.tvNoiseLevelE.setTag(null);
        this.tvNoiseLevelD.setTag(null);
        this.tvNoiseLevelC.setTag(null);
        this.tvNoiseLevelB.setTag(null);
        this.tvNoiseLevelA.setTag(null);
        // Links the root view to this instance, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Schedules the first bind; without it the labels would keep their layout styling until a
        // view model or level change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which also drops the all-ones start
                // value; 0x4 still falls inside the 0x7 mask that executeBindings tests, so every
                // label is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value from before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id changes nothing and returns false so the caller
        // can tell it was not handled. A value of another type fails the cast with
        // ClassCastException.
        if (BindingIds.vm == variableId) {
            setViewModel((com.garrilix.wifiqnb.viewmodel.ToolNoiseDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.wifiqnb.viewmodel.ToolNoiseDetectViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings call getNoiseLevel on this model; a null model
        // leads to a level of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change on any other slot id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValue, int fieldId) {
        // Only the catch-all field id sets bit 0x1; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoiseLevel1 = 0;
        java.lang.Integer viewModelNoiseLevel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoiseLevel12 = null;
        com.garrilix.wifiqnb.viewmodel.ToolNoiseDetectViewModel viewModel = mViewModel;
        boolean lnoise8180 = false;
        boolean lnoise1220 = false;
        boolean lgreat120 = false;
        boolean lnoise2160 = false;
        boolean lgreat60 = false;

        // Any of the three base bits means the level must be read again. The higher bits set below
        // exist only in this local copy and choose which upper-bound checks run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNoiseLevel()
                    viewModelNoiseLevel12 = viewModel.getNoiseLevel();
                }
                // Registering the LiveData on slot 0 routes its later value changes to
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelNoiseLevel12);


                // safeUnbox turns a missing value into 0, so with no view model or an unset
                // LiveData the level is 0. It then passes >= 0 and < 20, and the D label is the
                // one highlighted.
                if (viewModelNoiseLevel12 != null) {
                    // read viewModel.getNoiseLevel().getValue()
                    viewModelNoiseLevel = viewModelNoiseLevel12.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue())
                viewModelNoiseLevel1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoiseLevel);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue()) >= 81
                lnoise8180 = (viewModelNoiseLevel1) >= (81);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue()) >= 21
                lnoise1220 = (viewModelNoiseLevel1) >= (21);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue()) >= 121
                lgreat120 = (viewModelNoiseLevel1) >= (121);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue()) >= 0
                lnoise2160 = (viewModelNoiseLevel1) >= (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoiseLevel().getValue()) >= 61
                lgreat60 = (viewModelNoiseLevel1) >= (61);
            // Each lower-bound result sets one of two local bits; only the true-side bits
            // 0x4000000, 0x1000, 0x100000000, 0x10000000 and 0x40 enable the matching upper-bound
            // check further down.
            if((dirtyFlags & 0x7L) != 0) {
                if(lnoise8180) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lnoise1220) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lgreat120) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lnoise2160) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lgreat60) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // upper bounds of the level ranges, only read when the lower bound holds
        boolean larger60AndLess80 = false;
        boolean viewModelNoiseLevelInt1240xffffffff = false;
        boolean lnoise610 = false;
        boolean lnoise2160xffffffff = false;
        boolean larger80AndLess120 = false;

        // Combined with the lower bounds, the ranges are A 61 to 79, B 21 to 59, C 81 to 119, D 0
        // to 19 and E 121 to 159. For example, a level of 70 sets 0x40 above, passes < 80 here,
        // and makes A true.
        if ((dirtyFlags & 0x40L) != 0) {
            larger60AndLess80 = viewModelNoiseLevel1 < 80;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            viewModelNoiseLevelInt1240xffffffff = viewModelNoiseLevel1 < 160;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            lnoise610 = viewModelNoiseLevel1 < 60;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            lnoise2160xffffffff = viewModelNoiseLevel1 < 20;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            larger80AndLess120 = viewModelNoiseLevel1 < 120;
        }

        float tvNoiseLevelATextSize = 0f;
        float tvNoiseLevelBTextSize = 0f;
        float tvNoiseLevelCTextSize = 0f;
        float tvNoiseLevelDTextSize = 0f;
        float tvNoiseLevelETextSize = 0f;
        int tvNoiseLevelATextColor = 0;
        int tvNoiseLevelBTextColor = 0;
        int tvNoiseLevelCTextColor = 0;
        int tvNoiseLevelDTextColor = 0;
        int tvNoiseLevelETextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // A false lower bound forces its range flag false. The five ranges do not overlap, so
            // at most one label is highlighted, and a level of 160 or more, or below 0, highlights
            // none.
            if (!lgreat60) {
                larger60AndLess80 = false;
            }
            if (!lnoise1220) {
                lnoise610 = false;
            }
            if (!lnoise8180) {
                larger80AndLess120 = false;
            }
            if (!lnoise2160) {
                lnoise2160xffffffff = false;
            }
            if (!lgreat120) {
                viewModelNoiseLevelInt1240xffffffff = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(larger60AndLess80) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lnoise610) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(larger80AndLess120) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(lnoise2160xffffffff) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoiseLevelInt1240xffffffff) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // the level the noise falls into is shown larger and white, the others smaller and grey
            tvNoiseLevelATextSize = (larger60AndLess80) ? (DimensionHelper.dimen(18)) : (DimensionHelper.dimen(14));
            // Each colour is resolved through its own label view, so it comes from that view's
            // context.
            tvNoiseLevelATextColor = (larger60AndLess80) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelA, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelA, R.color.color_999999));
            tvNoiseLevelBTextColor = (lnoise610) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelB, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelB, R.color.color_999999));
            tvNoiseLevelBTextSize = (lnoise610) ? (DimensionHelper.dimen(18)) : (DimensionHelper.dimen(14));
            tvNoiseLevelCTextSize = (larger80AndLess120) ? (DimensionHelper.dimen(18)) : (DimensionHelper.dimen(14));
            tvNoiseLevelCTextColor = (larger80AndLess120) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelC, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelC, R.color.color_999999));
            tvNoiseLevelDTextSize = (lnoise2160xffffffff) ? (DimensionHelper.dimen(18)) : (DimensionHelper.dimen(14));
            tvNoiseLevelDTextColor = (lnoise2160xffffffff) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelD, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelD, R.color.color_999999));
            // For a level of 130, only E passes both bounds, so E gets dimen(18) and white while A
            // to D get dimen(14) and color_999999.
            tvNoiseLevelETextSize = (viewModelNoiseLevelInt1240xffffffff) ? (DimensionHelper.dimen(18)) : (DimensionHelper.dimen(14));
            tvNoiseLevelETextColor = (viewModelNoiseLevelInt1240xffffffff) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelE, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNoiseLevelE, R.color.color_999999));
        }
        // Runs whenever any base bit was set, so all five labels are rewritten together, even when
        // a model change leaves the level in the same range.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNoiseLevelE, tvNoiseLevelETextSize);
            this.tvNoiseLevelE.setTextColor(tvNoiseLevelETextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNoiseLevelD, tvNoiseLevelDTextSize);
            this.tvNoiseLevelD.setTextColor(tvNoiseLevelDTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNoiseLevelC, tvNoiseLevelCTextSize);
            this.tvNoiseLevelC.setTextColor(tvNoiseLevelCTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNoiseLevelB, tvNoiseLevelBTextSize);
            this.tvNoiseLevelB.setTextColor(tvNoiseLevelBTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNoiseLevelA, tvNoiseLevelATextSize);
            this.tvNoiseLevelA.setTextColor(tvNoiseLevelATextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noiseLevel
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
