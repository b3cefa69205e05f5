/*
 * Asks for a customer's statistics between STime and ETime; both times default to empty strings,
 * and isAll defaults to true.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUserDetailStatisticsModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CustomerId")
    var customerId: String = ""

    @SerializedName("STime")
    var sTime: String = ""

    @SerializedName("ETime")
    var eTime: String = ""

    @SerializedName("IsAll")
    var isAll: Boolean = true

}
