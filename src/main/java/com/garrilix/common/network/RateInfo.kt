package com.garrilix.common.network

/** Told when the user asks a failed page to load again. */
interface RateInfo {
    fun onReload()
}
