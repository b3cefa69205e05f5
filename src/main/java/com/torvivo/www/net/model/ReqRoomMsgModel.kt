/*
 * Request body that attaches a remark to a room code; both are non-null and fixed at construction,
 * like the hand-card variant.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomMsgModel(ctx: Context, roomCode: String, remark: String) : ReqBaseModel(ctx) {

    @SerializedName("RoomCode")
    val roomCode: String = roomCode

    @SerializedName("Remark")
    val remark: String = remark


}
