/*
 * Plain Gson data holder for one notice record: each property is bound to a JSON key by
 * @SerializedName, so the Kotlin names can change without touching the wire format. The class has
 * no behaviour; other code reads or sets its properties after Gson fills them.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

class AdditionalNoticeInfo {

    @SerializedName("CName")
    var cName: String? = null

    @SerializedName("ConsumeId")
    var consumeId: String? = null

    /**
     * Int and Boolean properties default to 0 or false, so a missing key cannot be told apart from
     * a sent zero or false.
     */
    @SerializedName("CState")
    var cState: Int = 0

    @SerializedName("CId")
    var cId: String? = null

    @SerializedName("CTime")
    var cTime: String? = null

    @SerializedName("Count")
    var count: Int = 0

    @SerializedName("Id")
    var id: String? = null

    @SerializedName("IsIsCancel")
    var isIsCancel: Boolean = false

    @SerializedName("IsIsPrint")
    var isIsPrint: Boolean = false

    @SerializedName("ItemCategory")
    var itemCategory: Int = 0

    @SerializedName("ItemCode")
    var itemCode: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("ItemId")
    var itemId: String? = null

    @SerializedName("NoticeState")
    var noticeState: Int = 0

    /**
     * Typed Any? so Gson accepts any JSON shape here: a number becomes a Double, an object becomes
     * a map, and a string stays a String.
     */
    @SerializedName("NoticeTime")
    var noticeTime: Any? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("PersonCode")
    var personCode: String? = null

    @SerializedName("PersonId")
    var personId: String? = null

    @SerializedName("PersonName")
    var personName: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("RoomId")
    var roomId: String? = null

    @SerializedName("SalesId")
    var salesId: String? = null

    @SerializedName("SalesName")
    var salesName: String? = null

    @SerializedName("WaitDuration")
    var waitDuration: String? = null

    @SerializedName("WaitTime")
    var waitTime: String? = null
}
