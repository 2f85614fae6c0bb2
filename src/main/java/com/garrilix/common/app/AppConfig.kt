package com.garrilix.common.app

import android.content.Context

/** App-wide state that the application class sets up. */
object AppConfig {

    lateinit var context: Context

    /** Whether the user has ads removed: ad slots are then hidden. */
    var adRemoved = false

    fun isAdRemoved() = adRemoved
}
