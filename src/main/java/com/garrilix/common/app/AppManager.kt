/*
 * Tracks activities from creation to destruction through the lifecycle callbacks that App
 * registers at startup, so that exit() can finish all of them.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the app's open activities, so that the app can close them all. */
object AppManager : Application.ActivityLifecycleCallbacks {

    /**
     * Kept in order of creation. exit() walks a copy, because finishing an activity leads to
     * onActivityDestroyed, which removes entries from this list.
     */
    private val activities = mutableListOf<Activity>()

    fun getInstance() = this

    /** Finishes every open activity. */
    fun exit() = activities.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * The remaining lifecycle stages leave the list unchanged.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
