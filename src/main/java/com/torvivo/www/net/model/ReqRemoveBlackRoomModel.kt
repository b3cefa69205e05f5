/*
 * Request body for removing codes from a room's black list, sent by Gson under the annotated keys.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRemoveBlackRoomModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("RoomId")
    var roomId: String? = null
    @SerializedName("BlackCodeList")
    var blackCodeList: MutableList<String>? = mutableListOf()

    class BlackPerson() {
        @SerializedName("BlackCode")
        var blackCode: String = ""
    }

}
