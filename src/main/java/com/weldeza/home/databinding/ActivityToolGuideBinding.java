/*
 * Wraps the tool guide layout and exposes its view pager as a typed field on top of the
 * data-binding base class. A subclass passes in the pager it finds in the inflated view tree. No
 * binding variables are declared.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.activity_tool_guide. */
public abstract class ActivityToolGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpGuide;

  /**
   * The pager is stored once in a final field, so it stays the same view for the binding's whole
   * life.
   */
  protected ActivityToolGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGuide = vpGuide;
  }
}
