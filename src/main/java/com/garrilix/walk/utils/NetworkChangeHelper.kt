/*
 * Registers the listener with NetworkStateManager as soon as it is built; release() unregisters
 * that same listener.
 */
package com.garrilix.walk.utils

import android.app.Activity
import com.garrilix.common.net.netevent.NetworkStateManager

/** Tells [listener] of network changes until released. */
class NetworkChangeHelper(activity: Activity, private val listener: NetworkChangeListener) {

    init {
        NetworkStateManager.register(listener)
    }

    fun release() = NetworkStateManager.unregister(listener)
}
