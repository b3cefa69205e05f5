/*
 * Request body for card detail with an optional start and end time and a time channel taken from
 * the Context.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.fragment.clientPerformanceTimeType

class ReqTcCardDetailModel(ctx : Context) : ReqBaseModel(ctx) {

    @SerializedName("STime")
    var sTime :String? = null

    @SerializedName("ETime")
    var eTime :String? = null

    /**
     * 贰-无限制
     * 叁-公共
     * 肆-专属
     * 伍-当日
     */
    @SerializedName("TimeChannel")
    var timeChannel :Int = 0



    /**
     * Replaces the 0 default during construction with clientPerformanceTimeType read from the
     * Context. The property is a var, so a caller can still reassign it afterwards.
     */
    init {
        timeChannel = ctx.clientPerformanceTimeType
    }
}
