/*
 * Request body that binds a list of room card codes to one room.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqBindRoomCard(ctx : Context) :ReqBaseModel(ctx){
    @SerializedName("SysModel")
    var sysModel = 1

    /**
     * 房间码
     */
    @SerializedName("RoomCode")
    var roomCode : String ?= null


    /**
     * Has no SerializedName, so Gson uses the property name RoomCardCodeList as the key.
     */
    var RoomCardCodeList :List<String>? =null
}
