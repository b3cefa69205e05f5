/*
 * Gson binds this notice-service response, where RetData is a list of groups. Each group pairs a
 * summary list of Notice rows (item id, code, name and a count) with a NoticeDetail list of
 * per-record rows, plus one GroupKey. Every property is a nullable var with a default, so Gson
 * fills only the keys the payload carries and leaves the rest null. Each @SerializedName maps the
 * capitalized JSON key onto the camel-case property.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResNoticeServiceModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: List<RetData>? = null

    /**
     * One group from the payload; the noticeList, noticeDetailList and groupKey fields are parsed
     * independently, so any of them may be null on its own.
     */
    class RetData {

        @SerializedName("NoticeList")
        var noticeList: List<Notice>? = null

        @SerializedName("NoticeDetailList")
        var noticeDetailList: List<NoticeDetail>? = null

        @SerializedName("GroupKey")
        var groupKey: GroupKey? = null
    }

    class Notice {
        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        /**
         * Count is a Double, so both 3 and 2.5 parse, with 3 becoming 3.0; callers that need a
         * whole number must convert it.
         */
        @SerializedName("Count")
        var count: Double? = null
    }

    class NoticeDetail {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("RoomId")
        var roomId: String? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("CId")
        var cId: String? = null

        @SerializedName("CName")
        var cName: String? = null

        @SerializedName("ItemId")
        var itemId: String? = null

        @SerializedName("ItemCode")
        var itemCode: String? = null

        @SerializedName("ItemName")
        var itemName: String? = null

        @SerializedName("Duration")
        var duration: Int? = null

        @SerializedName("Count")
        var count: Double? = null

        @SerializedName("Price")
        var price: Double? = null

        @SerializedName("WaitDuration")
        var waitDuration: Int? = null

        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("CTime")
        var cTime: String? = null

        @SerializedName("Sex")
        var sex: Int? = null

        @SerializedName("CState")
        var cState: Int? = null

        @SerializedName("NoticeState")
        var noticeState: Int? = null

        @SerializedName("SalesId")
        var salesId: String? = null

        @SerializedName("SalesName")
        var salesName: String? = null

        /**
         * The two flags named isCancel and isPrint are Booleans. Numeric state fields such as
         * isPrintFinished are Ints, and Gson fails to parse if the JSON type differs from the
         * declared one.
         */
        @SerializedName("IsCancel")
        var isCancel: Boolean? = null

        @SerializedName("ConsumeState")
        var consumeState: Int? = null

        @SerializedName("ConsumeId")
        var consumeId: String? = null

        @SerializedName("IsPrint")
        var isPrint: Boolean? = null

        @SerializedName("IsPrintFinished")
        var isPrintFinished: Int? = null

        @SerializedName("ItemCategory")
        var itemCategory: Int? = null
    }

    class GroupKey {

        @SerializedName("CTime")
        var cTime: String? = null

        /**
         * The list is null when the key is absent and empty when the JSON holds [].
         */
        @SerializedName("ConsumeIdList")
        var consumeIdList: List<String>? = null

        @SerializedName("RoomCode")
        var roomCode: String? = null
    }
}
