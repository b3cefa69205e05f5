/*
 * Gson fills the settlement list and the overall total. The total has a private setter, so outside
 * code can only read it, while Gson writes the field through reflection.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ResCashierModel {
    @SerializedName("SettleList")
    var cashierList: List<RetCashierModel>? = null

    @SerializedName("TotalSettleInfo")
    var totalCashierInfo: RetCashierTotalModel?=null
        private set
}
