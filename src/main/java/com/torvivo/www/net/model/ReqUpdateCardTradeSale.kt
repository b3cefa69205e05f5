/*
 * Request body for updating a card trade's sales split: the trade id, the sales people, the total
 * paid and the donated amount.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUpdateCardTradeSale(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("CardTradeId")
    var cardTradeId:String? = null
    @SerializedName("RechargeSalesList")
    var rechargeSalesList:List<ReqChargeSalesModel>? = null
    /**
     * Monetary amounts are nullable Doubles and stay null until assigned.
     */
    @SerializedName("TotalPay")
    var totalPay : Double? = null
    @SerializedName("Donate")
    var donate : Double? = null
     /**
      * One entry per salesperson, holding their id, code, name and the recharge amount credited to
      * them.
      */
     class ReqChargeSalesModel{
        @SerializedName("SalesId")
        var salesId :String? = null
        @SerializedName("SalesCode")
        var salesCode :String? = null
        @SerializedName("SalesName")
        var salesName :String? = null
        @SerializedName("RechargeMoney")
        var rechargeMoney :Double? = null

    }
}
