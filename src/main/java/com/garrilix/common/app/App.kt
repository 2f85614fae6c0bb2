package com.garrilix.common.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.walk.keep.JlJobService
import org.greenrobot.eventbus.EventBus

/** The application: gives AppConfig its context and starts the background parts. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.context = this
        registerActivityLifecycleCallbacks(AppManager)
        JlJobService.scheduleJob(this)
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /** Tells the app on EventBus whether the battery is charging, each time the system announces the battery. */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val charging = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> BatteryChangeEvent.STATUS_CHARGING
                else -> BatteryChangeEvent.STATUS_DISCHARGING
            }
            EventBus.getDefault().post(BatteryChangeEvent(true, charging))
        }
    }
}
