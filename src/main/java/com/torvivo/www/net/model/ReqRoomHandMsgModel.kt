/*
 * Request body that attaches a remark to a hand card code; both are non-null and fixed at
 * construction, so Gson always writes them.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqRoomHandMsgModel(ctx: Context, handCardCode: String, remark: String) :
    ReqBaseModel(ctx) {

    @SerializedName("HandCardCode")
    val handCardCode: String = handCardCode

    @SerializedName("Remark")
    val remark: String = remark


}
