/*
 * Requests per-person card sales details for a time window, given as STime and ETime strings plus
 * a TimeType code, all null until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPersonSaleCardDetails(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * 开始时间
     */
    @SerializedName("STime")
    var sTime: String? = null

    /**
     * 结束时间
     */
    @SerializedName("ETime")
    var eTime: String? = null

    /**
     * 营业额类型
     */
    @SerializedName("TimeType")
    var timeType: Int? = null

}
