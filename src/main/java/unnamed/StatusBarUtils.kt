/*
 * Adjusts the status bar. setTranslucent makes the bar transparent and lets the page draw
 * underneath it. setLightMode switches to dark icons. getStatusBarHeight reads the platform's bar
 * height so a caller can leave room for it. A null activity makes each method do nothing, and
 * makes the height 0.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/** The status bar: laid over the page (translucent), with dark icons for light pages (light mode). */
object StatusBarUtils {

    fun setTranslucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        // The new flags are ORed into the existing ones, so flags set elsewhere are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setLightMode(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        // The light status bar flag only exists from API 23, so older devices keep light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun getStatusBarHeight(activity: Activity?): Int {
        val resources = activity?.resources ?: return 0
        // getIdentifier returns 0 when the platform has no such dimension, and this method then
        // falls back to 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
