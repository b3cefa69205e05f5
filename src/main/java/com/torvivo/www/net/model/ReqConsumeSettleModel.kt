/*
 * Holds query filters for settlement records: ids and numbers, a time window, a room, an item
 * name, a person keyword and three nullable flags, all null until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//消费结账
class ReqConsumeSettleModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("SettleId")
    var settleId: String? = null

    @SerializedName("SettleNo")
    var settleNo: String? = null

    /**
     * The key is "STime" with a capital T, while ReqDoAttCardModel uses "Stime". Changing the case
     * changes the JSON key that is sent.
     */
    @SerializedName("STime")
    var sTime: String? = null

    @SerializedName("ETime")
    var eTime: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

    @SerializedName("ItemName")
    var itemName: String? = null

    @SerializedName("PersonKeyWord")
    var personKeyWord: String? = null

    @SerializedName("IsCancel")
    var isCancel: Boolean? = null

    @SerializedName("IsSettle")
    var isSettle: Boolean? = null

    @SerializedName("ExcludeNotice")
    var excludeNotice: Boolean? = null
}
