/*
 * Request body holding an SSid and a WifiName, both nullable and sent under those JSON keys.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqVailWifiModel (ctx:Context) : ReqBaseModel(ctx) {
    @SerializedName("SSid")
    var sSid:String? = null
    @SerializedName("WifiName")
    var wifiName:String? = null
}
