/*
 * Request body for sales detail that filters by clock types, item categories, an optional time
 * range and a time channel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.fragment.clientPerformanceTimeType

class ReqTcSellDetailModel(ctx : Context) : ReqBaseModel(ctx) {

    /**
     * 1.点钟
     * 2.加钟
     */
    @SerializedName("ClockTypeList")
    var clockTypeList : List<Int>? = null

    /**
     * 壹.体验
     * 贰.私教
     * 叁.团课
     * 肆.卡
     * 伍.套餐
     */
    @SerializedName("ItemCategoryList")
    var itemCategoryList :List<Int>? = null

    @SerializedName("STime")
    var sTime :String? = null

    @SerializedName("ETime")
    var eTime :String? = null

    /**
     * The 0 default never survives construction, because the init block below overwrites it.
     */
    @SerializedName("TimeChannel")
    var timeChannel :Int = 0

    /**
     * Takes the channel from the Context's clientPerformanceTimeType as soon as the object is
     * built.
     */
    init {
        timeChannel = ctx.clientPerformanceTimeType
    }

}
