package unnamed

import kotlin.math.roundToInt

object NumberUtils {

    /** [value] without its fraction. */
    fun toInt(value: Float): Int = value.toInt()

    /** [value] to the nearest whole number. */
    fun round(value: Float): Int = value.roundToInt()
}
