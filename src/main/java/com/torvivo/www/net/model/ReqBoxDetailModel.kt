package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 设备盒子详情: the box by its id.
 */
class ReqBoxDetailModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("Id")
    var id: String? = null
}
