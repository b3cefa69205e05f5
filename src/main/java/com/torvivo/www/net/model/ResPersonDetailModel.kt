/*
 * Gson target for a person's summary figures. Sort positions and counts are nullable Ints, while
 * the totals are nullable Doubles and can carry fractions. Every value needs a null check before
 * use.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * 个人中心页-详情
 */
class ResPersonDetailModel(
    @SerializedName("RetData")
    var retData: RetData? = null
) : ResBaseModel() {

    class RetData {

        @SerializedName("ClockNumSort")
        var clockNumSort: Int? = null
        /**
         * 排名
         */
        @SerializedName("RankSort")
        var rankSort: Int? = null

        @SerializedName("TCSort")
        var tCSort: Int? = null
        /**
         * 总钟数
         */
        @SerializedName("TotalClockNum")
        var totalClockNum: Double? = null

        @SerializedName("TotalRankCount")
        var totalRankCount: Int? = null
        /**
         * 总提成
         */
        @SerializedName("TotalTC")
        var totalTC: Double? = null
    }
}
