/*
 * Order request body built on ReqBaseModel; OrderCode is filled from getUser(ctx).code when the
 * object is created, Sources defaults to 2, and the other fields start null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 日常营业  下单  请求 模型
 */
class ReqOrderModel(ctx: Context) :ReqBaseModel(ctx){
    @SerializedName("OrderCode")
    var orderCode = getUser(ctx).code
    @SerializedName("ConsumeItemList")
    var consumeItemList: MutableList<ConsumeItem>?=null
    @SerializedName("RoomCode")
    var roomCode:String?=null
    @SerializedName("Sources")
    var sources:Int=2
    @SerializedName("HandCardCode")
    var handCardCode:String?=null

}
