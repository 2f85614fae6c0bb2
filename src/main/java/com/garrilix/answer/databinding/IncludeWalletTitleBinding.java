/*
 * Declares the binding type for the wallet title layout, which exposes no views and no variables.
 * The constructor only passes the component, the root and the field count to ViewDataBinding.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.include_wallet_title. */
public abstract class IncludeWalletTitleBinding extends ViewDataBinding {
  protected IncludeWalletTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
