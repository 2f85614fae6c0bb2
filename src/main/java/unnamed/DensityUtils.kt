package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {

    /** [dp] density-independent pixels in pixels. */
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
