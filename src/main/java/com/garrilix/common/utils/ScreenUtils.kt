/*
 * Screen width in pixels, from the context's resources, or the system's when the context is null.
 */
package com.garrilix.common.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {
    /** The screen's width in pixels. */
    fun getScreenWidth(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
}
