/*
 * Reads a top-level "RoomMsg" string, not one nested under "RetData".
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRoomMsgModel :ResBaseModel(){
    @SerializedName("RoomMsg")
    val roomMsg :String?=null
}
