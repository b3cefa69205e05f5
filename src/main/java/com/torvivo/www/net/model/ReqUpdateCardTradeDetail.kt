/*
 * Request body that names a card trade detail record and a payment id, both nullable strings.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateCardTradeDetail(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CardTradeDetailId")
    var cardTradeDetailId:String? = null

    @SerializedName("PaymentId")
    var paymentId:String? = null

}
