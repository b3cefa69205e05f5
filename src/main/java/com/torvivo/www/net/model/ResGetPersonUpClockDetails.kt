/*
 * Holds a response whose RetData lists per-person clock records, which Gson parses using the
 * property names or their SerializedName values as JSON keys. Every field is nullable with a null
 * default, so a missing key leaves null. The four amounts BaseTC, AddClassTC, AddClockReward and
 * LevelReward are summed by the extension xTotalTiCheng.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import com.torvivo.www.net.ext.ResBaseModel

class ResGetPersonUpClockDetails : ResBaseModel() {

    /**
     * The private setter keeps the list read-only to callers while Gson still assigns it.
     */
    var RetData: List<PersonUpClockDetail>? = null
        private set

    class PersonUpClockDetail(
        var PersonId: String? = null,
        var PersonCode: String? = null,
        var PersonName: String? = null,
        var ItemId: String? = null,
        @SerializedName("ItemName")
        var itemName: String? = null,
        @SerializedName("SettleNo")
        var settleNo: String? = null,
        var Price: Double? = null,
        @SerializedName("Count")
        var count: Double? = null,
        var RoomCode: String? = null,
        var HandCardCode: String? = null,
        var ClockType: Int? = null,
        var ItemCategory: Int? = null,
        var Saler: String? = null,
        var CTime: String? = null,
        var STime: String? = null,
        var ETime: String? = null,
        var SettleTime: String? = null,
        var RealPay: Double? = null,
        var BaseTC: Double? = null,
        var AddClassTC: Double? = null,
        var AddClockReward: Double? = null,
        var LevelReward: Double? = null,
        var IsAddWork: Boolean? = null
    )
}
