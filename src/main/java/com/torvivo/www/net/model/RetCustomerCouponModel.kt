/*
 * Splits a customer's coupons into available, not available and used lists. Gson fills each one,
 * and each is null when its key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class RetCustomerCouponModel{

    @SerializedName(value = "AvailableList")
    var availableList:List<CustomerCouponModel>?=null

    @SerializedName(value = "NoAvailableList")
    var noAvailableList:List<CustomerCouponModel>?=null

    @SerializedName(value = "UsedList")
    var usedList:List<CustomerCouponModel>?=null
}
