/*
 * Maps the JSON reply for one person's clock list onto plain objects that Gson fills. RetData
 * carries the person's own fields plus two lists, clockList and settleClockList, that share the
 * Clock element type, so a change to Clock changes how both lists parse. Nothing here validates or
 * converts values: times stay strings, flags stay nullable Booleans, and any missing key keeps its
 * null default.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * 个人中心-钟数列表
 */
class ResPersonClockListModel(
    @SerializedName("RetData")
    var retData: RetData? = null
) : ResBaseModel() {

    class RetData {

        @SerializedName("ClassId")
        var classId: String? = null

        /**
         * Null when the key is absent; an empty JSON array yields an empty list instead.
         */
        @SerializedName("ClockList")
        var clockList: List<Clock>? = null

        @SerializedName("Code")
        var code: String? = null

        /**
         * Nullable Int, so a missing value reads null rather than 0 and must be checked before
         * arithmetic.
         */
        @SerializedName("EstimateDuration")
        var estimateDuration: Int? = null

        @SerializedName("EstimateTime")
        var estimateTime: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonState")
        var personState: Int? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("PostType")
        var postType: Int? = null

        @SerializedName("PostTypeName")
        var postTypeName: String? = null

        @SerializedName("Remark")
        var remark: String? = null

        @SerializedName("STime")
        var sTime: String? = null

        @SerializedName("SettleClockList")
        var settleClockList: List<Clock>? = null

        @SerializedName("Sex")
        var sex: Int? = null

        /**
         * One entry of either list. Every field except price is nullable, so absent keys surface
         * as null.
         */
        class Clock {

            @SerializedName("AdvanceFall")
            var advanceFall: Int? = null

            @SerializedName("AllowDownClockTime")
            var allowDownClockTime: String? = null

            @SerializedName("ClockType")
            var clockType: Int? = null

            @SerializedName("Code")
            var code: String? = null

            @SerializedName("ConsumeId")
            var consumeId: String? = null

            @SerializedName("Count")
            var count: Int? = null

            @SerializedName("State")
            var state: Int? = null

            @SerializedName("Duration")
            var duration: Int? = null

            @SerializedName("ETime")
            var eTime: String? = null

            /**
             * These Boolean? flags have three states: true, false, or null when the key is missing
             * or null.
             */
            @SerializedName("IsAppointment")
            var isAppointment: Boolean? = null

            @SerializedName("IsNotice")
            var isNotice: Boolean? = null

            @SerializedName("IsSettle")
            var isSettle: Boolean? = null

            @SerializedName("ItemCategory")
            var itemCategory: Int? = null

            @SerializedName("ItemCode")
            var itemCode: String? = null

            @SerializedName("ItemId")
            var itemId: String? = null

            @SerializedName("ItemName")
            var itemName: String? = null

            @SerializedName("NoticeState")
            var noticeState: Int? = null

            @SerializedName("PersonCode")
            var personCode: String? = null

            /**
             * Non-nullable Double, so a missing or null price reads 0.0 and cannot be told apart
             * from a real zero.
             */
            @SerializedName("Price")
            var price: Double = 0.0

            @SerializedName("RemainTime")
            var remainTime: Int? = null

            @SerializedName("RoomCode")
            var roomCode: String? = null

            @SerializedName("RoomId")
            var roomId: String? = null

            @SerializedName("STime")
            var sTime: String? = null

            @SerializedName("SalesCode")
            var salesCode: String? = null

            @SerializedName("SalesName")
            var salesName: String? = null

            @SerializedName("SettleId")
            var settleId: String? = null

            /**
             * ShowTime and WaitTime are strings while RemainTime and Duration are Ints, so no
             * shared unit or format can be assumed between them.
             */
            @SerializedName("ShowTime")
            var showTime: String? = null

            @SerializedName("WaitTime")
            var waitTime: String? = null

        }

    }
}
