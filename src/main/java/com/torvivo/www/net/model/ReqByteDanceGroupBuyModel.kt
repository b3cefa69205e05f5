/*
 * Request body for group-buy coupon calls, using lowercase keys unlike the other requests.
 * couponCode has no annotation, so Gson writes it under its property name.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqByteDanceGroupBuyModel(ctx: Context) : ReqBaseModel(ctx) {


    /**
     * The Kotlin name cerId differs from its key douyinCertId, and only the key appears in the
     * JSON.
     */
    @SerializedName("douyinCertId")
    var cerId:String ?= null

    @SerializedName("douyinVId")
    var vId:String ?= null

    @SerializedName("code")
    var code:String ?= null

    @SerializedName("consumeId")
    var consumeId:String ? = null

    @SerializedName("codes")
    var codes:List<String> ? = null

    @SerializedName("token")
    var token:String ? = null

    @SerializedName("url")
    var url:String ? = null

    /**
     * 券码
     */
    var couponCode : String ?= null
}
