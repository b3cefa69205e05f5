/*
 * Builds a consume-record query whose keys largely match ReqConsumeListModel, but it adds SettleId
 * and lacks CardId, CustomerId and IsCancelDisc. Every field starts null, so a caller fills only
 * the filters it needs.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqConsumeList2Model(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("CardNo")
    var cardNo: String? = null
    @SerializedName("CardTypeId")
    var cardTypeId: String? = null
    /**
     * The list form and the single form sit side by side, as do RoomCodeList and RoomCode, and
     * nothing here stops both from being set.
     */
    @SerializedName("HandCardCodeList")
    var handCardCodeList: MutableList<String>? = null
    @SerializedName("RoomCodeList")
    var roomCodeList: MutableList<String>? = null
    @SerializedName("HandCardCode")
    var handCardCode: String? = null
    @SerializedName("IncludeCancelConsume")
    var includeCancelConsume: Boolean? = null
    @SerializedName("DiscId")
    var discId: String? = null
    @SerializedName("IsCancel")
    var isCancel: Boolean? = null
    @SerializedName("IsSingleHandCard")
    var isSingleHandCard: Boolean? = null
    @SerializedName("IsSingleRoom")
    var isSingleRoom: Boolean? = null
    @SerializedName("IsSettle")
    var isSettle: Boolean? = null
    @SerializedName("SettleId")
    var settleId: String? = null
    @SerializedName("RoomCode")
    var roomCode: String? = null
    /**
     * Unlike ReqConsumeListModel, ExcludeNotice here starts null rather than false.
     */
    @SerializedName("ExcludeNotice")
    var excludeNotice: Boolean? = null

}
