/*
 * Message request that carries only an optional list of message type numbers in MsgTypeList.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqPersonMsgModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("MsgTypeList")
    var msgTypeList: MutableList<Int>?=null

}
