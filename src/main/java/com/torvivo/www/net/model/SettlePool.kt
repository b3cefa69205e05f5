/*
 * Holds four settlement totals that Gson fills from the Total-prefixed keys; an absent key leaves
 * its Double null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class SettlePool {
    @SerializedName("TotalConsume")
    var totalConsume: Double? = null

    @SerializedName("TotalDonate")
    var totalDonate: Double? = null

    @SerializedName("TotalPay")
    var totalPay: Double? = null

    @SerializedName("TotalReality")
    var totalReality: Double? = null
}
