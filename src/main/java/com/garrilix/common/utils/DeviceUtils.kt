/*
 * Describes the device for display: its maker and model joined by a space, and its current
 * connection as a short label.
 */
package com.garrilix.common.utils

import android.app.Activity
import android.os.Build
import com.garrilix.walk.utils.NetworkUtils

object DeviceUtils {

    fun getPhoneName(): CharSequence = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The activity is not read; the type comes from NetworkUtils, and this when has no else
     * branch, so each NetworkType needs its own label here.
     */
    fun getNetworkType(activity: Activity?): CharSequence = when (NetworkUtils.getNetworkType()) {
        NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
        NetworkUtils.NetworkType.NETWORK_5G -> "5G"
        NetworkUtils.NetworkType.NETWORK_4G -> "4G"
        NetworkUtils.NetworkType.NETWORK_3G -> "3G"
        NetworkUtils.NetworkType.NETWORK_2G -> "2G"
        NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "未知网络"
        NetworkUtils.NetworkType.NETWORK_NO -> "无网络"
    }
}
