package com.garrilix.common.app

import android.content.Context

/** App-wide state that the application class sets up. */
object AppConfig {

    lateinit var context: Context

    val appContext: Context get() = context

    /** Switches the rest of the app reads. */
    val config = Config()

    class Config {
        val isDebug = false

        /** Whether a verification popup is up, so that nothing else opens over it. */
        var captchaShowing = false
            private set

        fun setCaptchaShowing(showing: Boolean) {
            captchaShowing = showing
        }
    }

    /** Whether the user has ads removed: ad slots are then hidden. */
    var adRemoved = false

    fun isAdRemoved() = adRemoved
}
