/*
 * Requests per-person item sales details using the same STime, ETime and TimeType fields, each
 * nullable and unset by default.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPersonSaleItemDetails(ctx: Context) : ReqBaseModel(ctx) {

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
