/*
 * Payment type list request whose Area comes from the optional constructor argument, and is null
 * when omitted.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 支付方式表    请求  模型
 */
class ReqPaymentTypeListModel(ctx: Context, area: Int? = null) : ReqBaseModel(ctx) {

    @SerializedName("Area")
    var area:Int? =area

}
