package unnamed

import java.util.Locale

object SpeedFormatter {

    /** A speed in bytes per second as its value with one decimal and its unit, e.g. ["1.5", "MB/s"]. */
    fun formatSpeed(bytesPerSecond: Long): Array<String> {
        val units = arrayOf("B/s", "KB/s", "MB/s", "GB/s")
        var value = bytesPerSecond.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return arrayOf(String.format(Locale.US, "%.1f", value), units[unit])
    }
}
