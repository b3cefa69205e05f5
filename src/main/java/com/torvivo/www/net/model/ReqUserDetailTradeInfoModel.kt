/*
 * Identifies a customer by id and number, with optional start and end times. cardOptTypeList is
 * preset to the codes 1, 2 and 6, and because it is mutable it can be edited in place or replaced.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqUserDetailTradeInfoModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CustomerId")
    var customerId: String = ""

    @SerializedName("CustomerNo")
    var customerNo: String = ""

    @SerializedName("ETime")
    var eTime: String? = null

    @SerializedName("STime")
    var sTime: String? = null

    @SerializedName("CardOptTypeList")
    var cardOptTypeList: MutableList<Int>? = mutableListOf(1, 2, 6)


}
