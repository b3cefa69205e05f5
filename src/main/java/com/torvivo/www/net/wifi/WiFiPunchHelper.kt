package com.torvivo.www.net.wifi

import android.content.Context
import android.net.wifi.WifiInfo
import com.torvivo.www.utils.wifiInfo
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The Wi-Fi facts that attendance punching and payment requests send: the connected Wi-Fi and
 * the device's IPv4 address.
 */
object WiFiPunchHelper {

    /** The Wi-Fi the device is connected to now (ssid and bssid are what the punch check sends). */
    fun getWiFiBean(ctx: Context): WifiInfo = ctx.wifiInfo

    /**
     * The Wi-Fi address as "a.b.c.d", or, without Wi-Fi, the first non-loopback IPv4 address of
     * any interface; "" when there is none.
     */
    @Suppress("DEPRECATION")
    fun getIpAddress(ctx: Context): String {
        val ip = ctx.wifiInfo.ipAddress
        if (ip != 0) {
            return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
        }
        return runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
        }.getOrNull() ?: ""
    }
}
