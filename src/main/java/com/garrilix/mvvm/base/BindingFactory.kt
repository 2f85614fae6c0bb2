/*
 * Builds a screen's view model and binding from the classes the screen names as type arguments of
 * its base class. typeArgument walks up from the screen's own class to the first superclass whose
 * arguments are all concrete classes. createViewModel takes argument 0 from a ViewModelProvider
 * scoped to the screen, and inflateBinding uses argument 1 when no layout id is given.
 */
package com.garrilix.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/** The class given as the [index]th type argument <VM, DB> of the screen's base class. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(screen: Any, index: Int): Class<T> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        // Requiring every argument to be a Class skips parents that still pass type variables
        // along.
        if (superType is ParameterizedType && superType.actualTypeArguments.all { it is Class<*> }) {
            return superType.actualTypeArguments[index] as Class<T>
        }
        type = type.superclass
    }
    throw IllegalStateException("${screen.javaClass.name} gives no view model and binding classes")
}

internal fun <VM : ViewModel> createViewModel(screen: ViewModelStoreOwner): VM =
    ViewModelProvider(screen)[typeArgument(screen, 0)]

/** Inflates [layoutId] where the screen names one, else through the binding class's own static inflate. */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> inflateBinding(screen: Any, layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): DB {
    if (layoutId != 0) return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    val inflate = typeArgument<DB>(screen, 1).getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // The static inflate gets attachToParent false, as in the layout-id path.
    return inflate.invoke(null, inflater, parent, false) as DB
}
