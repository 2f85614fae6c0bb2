package com.garrilix.walk.utils

import android.content.Context
import android.net.wifi.WifiManager
import com.garrilix.common.app.AppConfig

object WifiUtils {

    /** The connected Wi-Fi's name, or "" when it is not known. */
    fun getWifiSsid(): String {
        val wifi = AppConfig.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: return ""
        return if (ssid == "<unknown ssid>") "" else ssid
    }
}
