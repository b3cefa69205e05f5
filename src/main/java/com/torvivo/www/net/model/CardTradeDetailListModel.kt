/*
 * Gson model for one payment line of a card trade, naming the payment, the sales item and the
 * amount paid.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/*
{
                    "PaymentId": "22880744-b1b9-4658-edda-08d9657eae71",
                    "SalesName": "现金",
                    "SalesCode": "XJ100",
                    "Pay": 100
                }*/

class CardTradeDetailListModel {
    @SerializedName("PaymentId")
    var paymentId: String? = null

    @SerializedName("SalesName")
    var salesName: String? = null

    /**
     * Stays null when SalesId is absent from an entry.
     */
    @SerializedName("SalesId")
    var salesId: String? = null

    @SerializedName("SalesCode")
    var salesCode: String? = null

    /**
     * A Pay of 100 arrives as 100.0.
     */
    @SerializedName("Pay")
    var pay: Double? = null


}
