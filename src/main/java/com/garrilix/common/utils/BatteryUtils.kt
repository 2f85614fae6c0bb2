package com.garrilix.common.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The battery as the system last announced it. */
object BatteryUtils {

    private fun state(context: Context?): Intent? =
        context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** The charge in percent. */
    fun getBatteryLevel(context: Context?): Int {
        val state = state(context) ?: return 0
        val scale = state.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return if (scale > 0) state.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
    }

    /** The temperature in tenths of a degree Celsius. */
    fun getBatteryTemperature(context: Context?) = state(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0

    /** The voltage in millivolts. */
    fun getBatteryVoltage(context: Context?) = state(context)?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0

    fun isCharging(context: Context?): Boolean {
        val status = state(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
