/*
 * Starts listening to the default network the first time anything registers, and keeps listening
 * after targets unregister. Each time a network is gained or lost, it moves to the main thread,
 * reads the current type, and calls every registered target that is a NetworkChangeListener.
 */
package com.garrilix.common.net.netevent

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.garrilix.common.app.AppConfig
import com.garrilix.walk.utils.NetworkChangeListener
import com.garrilix.walk.utils.NetworkUtils
import unnamed.MainHandler

/** Tells the registered listeners on the main thread when the network changes, with its NetworkUtils.NetworkType ordinal. */
object NetworkStateManager : ConnectivityManager.NetworkCallback() {

    /**
     * Targets of any type can register; those that are not a NetworkChangeListener are kept but
     * never called.
     */
    private val registered = mutableSetOf<Any>()
    private var listening = false

    fun getInstance() = this

    fun register(target: Any) {
        registered.add(target)
        if (!listening) {
            listening = true
            (AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(this)
        }
    }

    fun unregister(target: Any) {
        registered.remove(target)
    }

    override fun onAvailable(network: Network) = notifyChanged()

    override fun onLost(network: Network) = notifyChanged()

    private fun notifyChanged() {
        MainHandler.get().post {
            val type = NetworkUtils.getNetworkType().ordinal
            registered.filterIsInstance<NetworkChangeListener>().forEach { it.onNetworkTypeChanged(type) }
        }
    }
}
