package com.garrilix.common.app

import android.app.Application
import com.garrilix.walk.keep.JlJobService

/** The application: gives AppConfig its context and starts the background parts. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.context = this
        JlJobService.scheduleJob(this)
    }
}
