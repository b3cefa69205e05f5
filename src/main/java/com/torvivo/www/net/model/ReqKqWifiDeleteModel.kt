package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 删除考勤wifi: the attendance Wi-Fi by its id.
 */
class ReqKqWifiDeleteModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("Id")
    var id: String? = null
}
