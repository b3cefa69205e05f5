/*
 * Carries one HandCardCode, a RoomCode and an InOutRoomType Int for Gson; unlike
 * ReqHandCardInOutRoomModel1 and ReqHandCardInOutRoomModel2, it names a hand card rather than an
 * old room.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardInOutRoomModel(ctx: Context) : ReqBaseModel(ctx) {
    /**
     * 入住手牌id
     */
    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    /**
     * 房间号
     */
    @SerializedName("RoomCode")
    var roomCode: String? = null

    /**
     * 变更类型
     */
    @SerializedName("InOutRoomType")
    var inOutRoomType: Int? = null
}
