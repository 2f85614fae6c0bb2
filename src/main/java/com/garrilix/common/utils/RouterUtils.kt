package com.garrilix.common.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.garrilix.common.app.AppConfig

/** Opens the activity whose "route" in the manifest is an ARouter-style path (the one its @Route declares). */
object RouterUtils {

    /** Opens the page at [path]; a path no activity declares is reported and opens nothing. Gives whether it opened. */
    fun navigate(path: String): Boolean {
        val context = AppConfig.context
        val activities = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_META_DATA).activities
        val target = activities?.firstOrNull { it.metaData?.getString("route") == path }
        if (target == null) {
            Log.w("RouterUtils", "There's no route matched! Path = [$path]")
            return false
        }
        context.startActivity(Intent().setClassName(context, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
