/*
 * Request body naming a room and an operation type for a room-cleaning call.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomCleanModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("RoomCode")
    var roomCode: String? = null

    /**
     * Defaults to 1, so a caller that never sets it still sends OptType 1.
     */
    @SerializedName("OptType")
    var roomOptType = 1

}
