/*
 * Request body carrying a night flag and a room code; IsNight defaults to false and RoomCode to
 * null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqNightModel(ctx: Context): ReqBaseModel(ctx) {
    @SerializedName("IsNight")
    var isNight:Boolean = false
    @SerializedName("RoomCode")
    var roomCode:String? = null
}
