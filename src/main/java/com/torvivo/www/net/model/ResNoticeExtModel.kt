/*
 * Maps a response whose RetData is a JSON array of flat records, one per entry, mixing string
 * identifiers, integer codes, two Double amounts and Boolean flags. Every property is a val
 * initialised to null, so values arrive through Gson's reflective field writes rather than Kotlin
 * assignment and cannot be changed from Kotlin afterwards. Any key the server omits stays null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResNoticeExtModel : ResBaseModel() {

    @SerializedName("RetData")
    val retData: List<RetData>? = null

    class RetData {
        @SerializedName("CId")
        val cId: String? = null

        @SerializedName("CState")
        val cState: Int? = null

        @SerializedName("CTime")
        val cTime: String? = null

        @SerializedName("ClockType")
        val clockType: Int? = null

        @SerializedName("ConsumeId")
        val consumeId: String? = null

        @SerializedName("ConsumeState")
        val consumeState: Int? = null

        /**
         * Count and Price are Double, so fractional JSON numbers parse here, whereas the Int
         * fields reject a value such as 1.5.
         */
        @SerializedName("Count")
        val count: Double? = null

        @SerializedName("Duration")
        val duration: Int? = null

        @SerializedName("Id")
        val id: String? = null

        /**
         * IsCancel and IsPrint are Boolean while IsPrintFinished is an Int, so a JSON true or
         * false sent for IsPrintFinished would fail to parse.
         */
        @SerializedName("IsCancel")
        val isCancel: Boolean? = null

        @SerializedName("IsPrint")
        val isPrint: Boolean? = null

        @SerializedName("IsPrintFinished")
        val isPrintFinished: Int? = null

        @SerializedName("ItemCategory")
        val itemCategory: Int? = null

        @SerializedName("ItemCode")
        val itemCode: String? = null

        @SerializedName("ItemId")
        val itemId: String? = null

        @SerializedName("ItemName")
        val itemName: String? = null

        @SerializedName("NoticeState")
        val noticeState: Int? = null

        @SerializedName("OrgId")
        val orgId: String? = null

        @SerializedName("PersonCode")
        val personCode: String? = null

        @SerializedName("PersonId")
        val personId: String? = null

        @SerializedName("PersonName")
        val personName: String? = null

        @SerializedName("Price")
        val price: Double? = null

        @SerializedName("RoomCode")
        val roomCode: String? = null

        @SerializedName("RoomId")
        val roomId: String? = null

        @SerializedName("Sex")
        val sex: Int? = null

        @SerializedName("WaitDuration")
        val waitDuration: Int? = null

        @SerializedName("WaitTime")
        val waitTime: String? = null
    }
}
