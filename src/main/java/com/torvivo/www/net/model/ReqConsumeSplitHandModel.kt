/*
 * Names consume record ids to move together onto a new room code and a new hand card code. All
 * three start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//消费Id拆分
class ReqConsumeSplitHandModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("ConsumeIdList")
    var consumeIdList: MutableList<String>? = null

    @SerializedName("NewRoomCode")
    var newRoomCode: String? = null

    @SerializedName("NewHandCardCode")
    var newHandCardCode: String? = null
}
