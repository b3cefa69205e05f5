/*
 * Carries a time range and a time type, serialized by Gson as STime, ETime and TimeType, over a
 * ReqBaseModel built from the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPersonUpClockDetails(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("STime")
    var sTime: String? = null
    @SerializedName("ETime")
    var eTime: String? = null
    /// 时间类型
    @SerializedName("TimeType")
    var timeType: Int? = null

}
