/*
 * Pairs an open-room option code with a settle id as a JSON request body, passing the context on
 * to ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateOpenRoomOptModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("OpenRoomOptCode")
    var openRoomOptCode: String? = null

    @SerializedName("SettleId")
    var settleId: String? = null

}
