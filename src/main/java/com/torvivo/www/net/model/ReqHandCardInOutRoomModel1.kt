/*
 * Carries the current RoomCode, the OldRoomCode and an InOutRoomType for Gson, with no hand card
 * code; its keys match those of ReqHandCardInOutRoomModel2.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardInOutRoomModel1(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * 现入住房间号
     */
    @SerializedName("RoomCode")
    var roomCode: String? = null

    /**
     * 已入住房间号
     */
    @SerializedName("OldRoomCode")
    var oldRoomCode: String? = null

    /**
     * 变更类型
     */
    @SerializedName("InOutRoomType")
    var inOutRoomType: Int? = null
}
