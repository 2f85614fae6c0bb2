/*
 * Abstract binding for the transparent white title bar layout, holding its one TitleBar handle;
 * the subclass finds that view and passes it up through the constructor with the count of observed
 * fields.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/** Typed view handles for R.layout.title_bar_transparent_white. */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
