/*
 * Fills an item row from a ToolTestRateBean.TestRateItem. The name and rating texts come straight
 * from the item, the delay view shows its sd number followed by ms, the icon loads the item's
 * image url, and the rating text colour is picked by comparing the rating string. setRateItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and then updates the views. Bits above 0x3 are set
 * only on the local copy inside executeBindings, to remember which rating test failed, so they
 * never carry over between passes.
 */
package com.garrilix.wifiqnb.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.bean.wifiqnb.ToolTestRateBean;
import com.garrilix.wifiqnb.BindingIds;
import com.garrilix.wifiqnb.R;

import unnamed.ImageViewBindingAdapter;

public class ItemTestRateBindingImpl extends ItemTestRateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sIdsMap = null;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh. The starting -1 is replaced by
   * 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ShapeConstraintLayout mboundView0;

  public ItemTestRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped. Index 0 is the root ShapeConstraintLayout, and 1 to 4 are the icon,
    // name, delay and rating views. There are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sIdsMap));
  }

  private ItemTestRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: sdnameText takes slot 4 and delayText takes slot 3.
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The tags were only needed to find these views during mapping, so they are cleared once the
    // references are held.
    this.icon.setTag(null);
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.sdnameText.setTag(null);
    this.delayText.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so a new row is filled even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x2 already forces every view to refresh.
        mDirtyFlags = 0x2L;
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
    // Only BindingIds.item is accepted. Any other id returns false and changes nothing.
    if (BindingIds.item == variableId) {
      setRateItem((com.garrilix.common.bean.wifiqnb.ToolTestRateBean.TestRateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRateItem(@Nullable ToolTestRateBean.TestRateItem RateItem) {
    // The field is written before the flag, so the next executeBindings sees this item. Several
    // calls before one rebind collapse into a single pass that uses the last item.
    this.mRateItem = RateItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolTestRateBean.TestRateItem item = mRateItem;
    java.lang.String delayJavaLangStringValueOfItemsdMs = null;
    java.lang.String sdnameStr = null;
    java.lang.String iconUrl = null;
    java.lang.String nameTextStr = null;
    boolean sdnameIsExcellent = false;
    boolean sdnameIsGood = false;
    boolean sdnameIsPoor = false;
    int sdnameTextColor = 0;

    // Either bit triggers a full read. A null item leaves every string null and sd unboxes to 0,
    // so the delay reads 0ms; an sd of 35 gives 35ms.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Integer itemSd = null;

        if (item != null) {
          // read item.sdname
          sdnameStr = item.getSdname();
          // read item.img
          iconUrl = item.getImg();
          // read item.name
          nameTextStr = item.getName();
          // read item.sd
          itemSd = item.getSd();
        }

      // read "极好".equals(item.sdname)
      sdnameIsExcellent = TextUtils.equals(sdnameStr, "极好");
      // read item.sd
      int itemSdUnboxed = ViewDataBinding.safeUnbox(itemSd);
      // 0x200 records a match on the first rating string. 0x100 sends control to the next block,
      // which tests the second string.
      if ((dirtyFlags & 0x3L) != 0) {
        if (sdnameIsExcellent) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

      delayJavaLangStringValueOfItemsdMs = java.lang.String.valueOf(itemSdUnboxed) + "ms";
    }
    if ((dirtyFlags & 0x100L) != 0) {

        if (item != null) {
          sdnameStr = item.getSdname();
        }
        // read "良好".equals(item.sdname)
        sdnameIsGood = TextUtils.equals(sdnameStr, "良好");
      if ((dirtyFlags & 0x100L) != 0) {
        if (sdnameIsGood) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    // Reached only when the second test failed (0x4). 0x80 marks a match on the third string, and
    // 0x40 passes control to the last test.
    if ((dirtyFlags & 0x4L) != 0) {

        if (item != null) {
          sdnameStr = item.getSdname();
        }
        // read "差".equals(item.sdname)
        sdnameIsPoor = TextUtils.equals(sdnameStr, "差");
      if ((dirtyFlags & 0x4L) != 0) {
        if (sdnameIsPoor) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    }
    // Last test: the very-poor string gives color_F51111, and any other value, null included,
    // gives color_B1B1B1.
    if ((dirtyFlags & 0x40L) != 0) {
        // read "极差".equals(item.sdname)
        boolean sdnameIsVeryPoor = TextUtils.equals(sdnameStr, "极差");
      if ((dirtyFlags & 0x40L) != 0) {
        if (sdnameIsVeryPoor) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      sdnameTextColor = ViewDataBinding.getColorFromResource(sdnameText,
          sdnameIsVeryPoor ? R.color.color_F51111 : R.color.color_B1B1B1);
    }
    // the text colour follows the rating: excellent, good, poor, very poor, anything else
    if ((dirtyFlags & 0x4L) != 0) {
      if (sdnameIsPoor) {
        sdnameTextColor = ViewDataBinding.getColorFromResource(sdnameText, R.color.color_FF5307);
      }
    }
    else {
      // When bit 0x4 is clear, the item matched the first or second string, so the fallback colour
      // is reset to 0 and a later step picks the right one.
      sdnameTextColor = 0;
    }
    // Example: for the second rating string, 0x8 is set and 0x4 is not, so the colour was reset to
    // 0 above and becomes color_D5A035 here. For the third string, color_FF5307 is kept, because
    // this block changes nothing when the second test failed.
    if ((dirtyFlags & 0x100L) != 0) {
      if (sdnameIsGood) {
        sdnameTextColor = ViewDataBinding.getColorFromResource(sdnameText, R.color.color_D5A035);
      }
    }
    else {
      sdnameTextColor = 0;
    }
    // A match on the first rating string overrides every other result with color_35F511. Without
    // bit 0x1 or 0x2 the colour stays 0 and is never applied.
    int sdnameColor = (dirtyFlags & 0x3L) != 0
        ? (sdnameIsExcellent ? ViewDataBinding.getColorFromResource(sdnameText, R.color.color_35F511) : sdnameTextColor)
        : 0;
    if ((dirtyFlags & 0x3L) != 0) {
        // The image url, the bg_item_test_rate_icon placeholder and the value 10 are handed to the
        // image adapter as given.
        ImageViewBindingAdapter.setImageUrl(this.icon, iconUrl,
            AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.bg_item_test_rate_icon), 10);
        // These writes happen only when bit 0x1 or 0x2 was set, so all four views and the text
        // colour always change together.
        TextViewBindingAdapter.setText(this.nameText, nameTextStr);
        TextViewBindingAdapter.setText(this.sdnameText, sdnameStr);
        this.sdnameText.setTextColor(sdnameColor);
        TextViewBindingAdapter.setText(this.delayText, delayJavaLangStringValueOfItemsdMs);
    }
  }
}
