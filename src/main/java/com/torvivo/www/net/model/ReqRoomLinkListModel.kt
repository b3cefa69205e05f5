/*
 * Request body for a room link list query, keyed by an optional link id and an optional room code,
 * both null until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomLinkListModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("LinkId")
    var linkId: String? = null

    @SerializedName("RoomCode")
    var roomCode: String? = null

}
