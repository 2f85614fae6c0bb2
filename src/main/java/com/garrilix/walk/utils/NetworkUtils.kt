/*
 * Classifies the current connection as Wi-Fi, a cellular generation or none. It reads
 * ConnectivityManager's active network and, for cellular, TelephonyManager's data network type
 * through the app-wide context. Each check queries the system afresh and holds no state.
 */
package com.garrilix.walk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.garrilix.common.app.AppConfig

object NetworkUtils {

    /**
     * Listeners receive these as ordinals, so reordering or inserting constants changes the
     * numbers they get; NETWORK_WIFI is 0 and NETWORK_NO is 6.
     */
    enum class NetworkType {
        NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Null when no network is active or its capabilities are unavailable, which makes both
     * transport checks false.
     */
    private fun capabilities(): NetworkCapabilities? {
        val manager = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    fun isWifiConnected() = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    fun isMobileConnected() = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /**
     * Wi-Fi is tested first, so a device with both Wi-Fi and cellular active reports NETWORK_WIFI;
     * an Ethernet-only link matches neither test and falls to NETWORK_NO.
     */
    fun getNetworkType(): NetworkType = when {
        isWifiConnected() -> NetworkType.NETWORK_WIFI
        isMobileConnected() -> mobileGeneration()
        else -> NetworkType.NETWORK_NO
    }

    private fun mobileGeneration(): NetworkType {
        val telephony = AppConfig.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading the data network type needs phone-state permission; without it the
        // SecurityException yields NETWORK_UNKNOWN rather than a crash.
        val type = try {
            telephony.dataNetworkType
        } catch (e: SecurityException) {
            return NetworkType.NETWORK_UNKNOWN
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
            TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> NetworkType.NETWORK_3G
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkType.NETWORK_2G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
