/*
 * Request body for a card trade payment update that carries the detail id, the payment id and a
 * list of payment entries.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateCardTradePayment(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CardTradeDetailId")
    var cardTradeDetailId:String? = null

    @SerializedName("PaymentId")
    var paymentId:String? = null

    /**
     * The property name is singular, but it holds a list of RetPaymentModel sent as TradeDetails.
     */
    @SerializedName("TradeDetails")
    var tradeDetail : List<RetPaymentModel>? = null
}
