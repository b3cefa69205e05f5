/*
 * Lists consume record ids to place under one room code, along with an Operator value. All three
 * start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//消费Id移包
class ReqConsumeSplitModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("ConsumeIdList")
    var consumeIdList: MutableList<String>? = null
    @SerializedName("RoomCode")
    var roomCode: String? = null
    @SerializedName("Operator")
    var operator: String? = null


}
