package com.garrilix.common.utils

import android.os.SystemClock

/** One throttle for taps: a tap within [INTERVAL_MS] of the last allowed one is not allowed. */
object ClickUtils {

    private const val INTERVAL_MS = 500L
    private var lastClickTime = 0L

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime in 0 until INTERVAL_MS) return false
        lastClickTime = now
        return true
    }
}
