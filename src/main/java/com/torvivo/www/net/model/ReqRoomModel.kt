/*
 * Request body naming a room by code or by id; both are constructor parameters that default to
 * null, so either can be left out.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomModel(
    ctx: Context,
    @SerializedName("RoomCode")
    val roomCode: String? = null,
    @SerializedName("RoomId")
    val roomId: String? = null
) : ReqBaseModel(ctx)
