/*
 * Request body for opening a room, giving the room, a person, a hand card and a list of room card
 * codes.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomOpenModel(ctx: Context) : ReqBaseModel(ctx) {

    /**
     * It has no annotation, so its JSON key is the property name RoomCardCodeList.
     */
    var RoomCardCodeList: MutableList<String>? = null

    @SerializedName("HandCardCode")
    var handCardCode: String? = null

    @SerializedName("PersonCode")
    var personCode: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null


}
