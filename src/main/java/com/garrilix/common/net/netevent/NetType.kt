/*
 * The three connection states: Wi-Fi, mobile, or none.
 */
package com.garrilix.common.net.netevent

enum class NetType {
    WIFI, MOBILE, NONE
}
