/*
 * Request body listing Wi-Fi networks, as name and SSID pairs, to add for attendance, stamped with
 * an operation time.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.utils.formatDate
import java.util.Date

class ReqKqWifiAddModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("Wifis")
    var wifis: List<Wifis>? = null

    /**
     * Computed once at construction from the pattern and the current Date, so a reused object
     * keeps its first time.
     */
    @SerializedName("OptTime")
    val optTime: String = "yyyy-MM-dd HH:mm:ss".formatDate(Date())

    class Wifis {
        @SerializedName("WifiName")
        var wifiName: String? = null

        @SerializedName("WifiSSID")
        var wifiSSID: String? = null
    }
}
