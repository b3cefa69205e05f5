package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * One card payment type of a cashier shift (CashData.CardPayTypePoolList): its name and total.
 */
class CardPayTypePool {
    @SerializedName(value = "Name")
    var name: String? = null

    @SerializedName(value = "IsCash")
    var isCash: Boolean? = null

    @SerializedName(value = "Total")
    var total: Double? = null
}
