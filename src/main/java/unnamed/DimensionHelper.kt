/*
 * Converts scaled pixels to pixels using the system display metrics, so the user's font scale is
 * applied.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

object DimensionHelper {

    /** [sp] scaled pixels in pixels. */
    @JvmStatic
    fun dimen(sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)
}
