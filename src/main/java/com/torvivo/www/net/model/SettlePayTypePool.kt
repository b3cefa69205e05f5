package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * One settlement payment type of a cashier shift (CashData.SettlePayTypePoolList): its name and total.
 */
class SettlePayTypePool {
    @SerializedName(value = "Name")
    var name: String? = null

    @SerializedName(value = "IsCash")
    var isCash: Boolean? = null

    @SerializedName(value = "Total")
    var total: Double? = null
}
