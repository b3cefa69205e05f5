package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * The shop's room cards (/api/Room/GetRoomCardList). retData is writable, so a screen can narrow
 * the list it shows.
 */
class ResRoomCardModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RoomCardEntry>? = null

    class RoomCardEntry {
        /** The room the card is bound to; empty when it is free. */
        @SerializedName("RoomCode")
        var roomCode: String? = null

        @SerializedName("CardFaceCode")
        var cardFaceCode: String? = null

        /** The code the bind request sends (RoomCardCodeList). */
        @SerializedName("RoomCardCode")
        var roomCardCode: String? = null
    }
}
