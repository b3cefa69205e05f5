/*
 * Staff clock statistics request in which clock types, item categories and a start and end time
 * serve as filters, while TimeChannel is taken from a context setting when the object is built.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.fragment.clientPerformanceTimeType

/**
 * 员工踢钟信息 请求 模型ReqPersonTCModel
 */
class ReqPersonTCModel(ctx: Context):ReqBaseModel(ctx) {
    @SerializedName("InCludeClockType")
    var inCludeClockType: Boolean? = true

    @SerializedName("ClockTypeList")
    var clockTypeList: MutableList<Int>? = null//花牌1、翻牌2、点钟3、特殊工种4、全部0    注：clockTypeList与inCludeClockType二选一

    @SerializedName("ItemCategoryList")
    var itemCategoryList: MutableList<Int>? = null //服务项目分类列表

    @SerializedName("STime")
    var sTime: String? = null//开始时间

    @SerializedName("ETime")
    var eTime: String? = null//结束时间

    /**
     * This is read once from ctx.clientPerformanceTimeType during construction, so a later change
     * to that setting does not alter an existing instance.
     */
    @SerializedName("TimeChannel")
    var timeChannel: Int=ctx.clientPerformanceTimeType//决定整个统计逻辑。1、统计上钟时间范围内的上钟数、上钟时长、金额。2.统计下钟时间范围内的上钟数、上钟时长、金额。

}
