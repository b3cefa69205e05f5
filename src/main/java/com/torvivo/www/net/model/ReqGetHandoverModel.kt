/*
 * Handover report request with STime and ETime strings and an IsAutoCommit flag that is omitted by
 * default while null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 获取交接班报表
 */
class ReqGetHandoverModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("STime")
    var sTime: String? = null
    @SerializedName("ETime")
    var eTime: String? = null

    @SerializedName("IsAutoCommit")
    var isAutoCommit: Boolean? = null
}
