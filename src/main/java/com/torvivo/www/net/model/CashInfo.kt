package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * One cash line of a cashier shift (CashData.CashInfoList): its name and total.
 */
class CashInfo {
    @SerializedName(value = "Name")
    var name: String? = null

    @SerializedName(value = "IsCash")
    var isCash: Boolean? = null

    @SerializedName(value = "Total")
    var total: Double? = null
}
