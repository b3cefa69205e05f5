/*
 * Gson fills these nested holders from the statistics response: RetData holds the amount totals
 * and one HandCardCount, which holds the opened, not-opened and total counts plus two lists broken
 * down by sex. OpenedBySex and NotSettleBySex declare the same two fields but stay separate types,
 * one per list. Each field is nullable and starts as null, so a key missing from the JSON reaches
 * callers as null, not zero.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResHandCardStatisticsModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        /**
         * 总营业额
         */
        @SerializedName("TotalAmount")
        var totalAmount: Double? = null

        /**
         * 未结算营业额
         */
        @SerializedName("NotSettleTotalAmount")
        var notSettleTotalAmount: Double? = null


        /**
         * 昨日 未结算营业额
         */
        @SerializedName("NotSettleTotalAmount_Before")
        var notSettleTotalAmount_Before: Double? = null

        /**
         * 今日 未结算营业额
         */
        @SerializedName("NotSettleTotalAmount_Today")
        var notSettleTotalAmount_Today: Double? = null

        /**
         * 手牌统计信息
         */
        @SerializedName("HandCardCount")
        var handCardCount: HandCardCount? = null
    }


    /**
     * 手牌统计信息封装
     */
    class HandCardCount {
        /**
         * 已开牌
         */
        @SerializedName("Opened")
        var opened: Int? = null

        /**
         * 未开牌
         */
        @SerializedName("NotOpen")
        var notOpen: Int? = null

        /**
         * 手牌总量
         */
        @SerializedName("Total")
        var total: Int? = null

        /**
         * 已开牌按性别分类的数量
         */
        @SerializedName("OpenedBySexList")
        var openedBySexList: List<OpenedBySex>? = null

        /**
         * 未结算按性别分类的数量
         */
        @SerializedName("NotSettleBySexList")
        var notSettleBySexList: List<NotSettleBySex>? = null
    }

    /**
     * 已开牌按性别分类的数量
     */
    class OpenedBySex {
        /**
         * Sex stays the raw Int from the JSON; this class maps it to no labels.
         */
        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("Count")
        var count: Int? = null

    }

    /**
     * 未结算按性别分类的数量
     */
    class NotSettleBySex {
        /**
         * Same raw Int sex code as in OpenedBySex.
         */
        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("Count")
        var count: Int? = null
    }

}
