/*
 * Reports the current connection and this device's IPv4 address on it. getNetType checks Wi-Fi
 * before mobile, so a device connected to both counts as WIFI.
 */
package com.garrilix.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import com.garrilix.common.app.AppConfig
import com.garrilix.common.net.netevent.NetType
import com.garrilix.walk.utils.NetworkUtils
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

object NetTypeUtils {

    fun getNetType(): NetType = when {
        NetworkUtils.isWifiConnected() -> NetType.WIFI
        NetworkUtils.isMobileConnected() -> NetType.MOBILE
        else -> NetType.NONE
    }

    /** This device's address on Wi-Fi. */
    fun getWifiIp(): String? {
        val wifi = AppConfig.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Null only when there is no connection info.
        val ip = wifi.connectionInfo?.ipAddress ?: return null
        // The lowest byte of the int becomes the first part, so shifts of 0, 8, 16 and 24 give the
        // parts in order; e.g. 0x0100A8C0 gives 192.168.0.1.
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    /** This device's address on its other networks: the first IPv4 address that is up, else the loopback. */
    fun getMobileIp(): String? = NetworkInterface.getNetworkInterfaces().toList()
        .filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it is Inet4Address }?.hostAddress ?: InetAddress.getLoopbackAddress().hostAddress
}
