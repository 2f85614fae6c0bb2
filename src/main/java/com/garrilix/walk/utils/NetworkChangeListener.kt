package com.garrilix.walk.utils

interface NetworkChangeListener {
    /** [networkType] is the ordinal of a NetworkUtils.NetworkType. */
    fun onNetworkTypeChanged(networkType: Int)
}
