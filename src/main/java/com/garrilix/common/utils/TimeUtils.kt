package com.garrilix.common.utils

import java.util.Locale

object TimeUtils {

    /** [seconds] as hours, minutes and seconds, e.g. "01:02:03". */
    fun formatRemaining(seconds: Long?): String {
        val total = (seconds ?: 0).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total / 60 % 60, total % 60)
    }

    /** [seconds] as minutes and seconds, e.g. "09:59". */
    fun format(seconds: Long?): CharSequence {
        val total = (seconds ?: 0).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
    }
}
