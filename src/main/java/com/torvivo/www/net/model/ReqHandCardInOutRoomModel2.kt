/*
 * Has the same three keys as ReqHandCardInOutRoomModel1, RoomCode, OldRoomCode and InOutRoomType,
 * all nullable, over a Context-built ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqHandCardInOutRoomModel2(ctx: Context) : ReqBaseModel(ctx) {


    /**
     * 操作的房间号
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
