package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.fragment.clientPerformanceTimeType

class ReqTcClockDetailModel(ctx : Context) : ReqBaseModel(ctx) {

    @SerializedName("ItemId")
    var itemId : String? = null

    /**
     * Both bounds are strings, and Gson's default settings drop null ones from the JSON.
     */
    @SerializedName("STime")
    var sTime :String? = null

    @SerializedName("ETime")
    var eTime :String? = null

    /**
     * true:加钟
     * false:点钟
     */
    @SerializedName("InCludeClockType")
    var inCludeClockType :Boolean? = null

    /**
     * 贰-无限制
     * 叁-公共
     * 肆-专属
     * 伍-当日
     */
    @SerializedName("TimeChannel")
    var timeChannel :Int = 0

    /**
     * 壹.体验
     * 贰.私教
     * 叁.团课
     * 肆.卡
     * 伍.套课
     */
    @SerializedName("ItemCategoryList")
    var itemCategoryList :List<Int>? = null

    /**
     * Replaces the 0 default at construction, so the channel comes from
     * clientPerformanceTimeType and never from a caller.
     */
    init {
        timeChannel = ctx.clientPerformanceTimeType
    }
}
