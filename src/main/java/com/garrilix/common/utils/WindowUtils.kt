package com.garrilix.common.utils

import android.app.Activity

object WindowUtils {
    /** Makes the activity's window [alpha] opaque, from 0 (clear) to 1. */
    fun setWindowAlpha(activity: Activity, alpha: Float) {
        activity.window.attributes = activity.window.attributes.also { it.alpha = alpha }
    }
}
