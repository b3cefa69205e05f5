/*
 * Request body naming a room and an operation type for a repair call.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomRepairModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("RoomCode")
    var roomCode: String? = null

    /**
     * Sent as OptRoomType, not OptType as in the cleaning request, and defaults to 1.
     */
    @SerializedName("OptRoomType")
    var roomOptType = 1

}
