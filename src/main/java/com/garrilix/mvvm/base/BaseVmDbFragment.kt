package com.garrilix.mvvm.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** A [BaseDbFragment] whose layout is always named by [layoutId]. */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {

    abstract override fun layoutId(): Int
}
