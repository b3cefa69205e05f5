/*
 * Request body for moving a stay between rooms, carrying the old and new room codes, both null
 * until set.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//调房
class ReqRoomChangeModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("NewRoomCode")
    var newRoomCode: String? = null

    @SerializedName("OldRoomCode")
    var oldRoomCode: String? = null

}
