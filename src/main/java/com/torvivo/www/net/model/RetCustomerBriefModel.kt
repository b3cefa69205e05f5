/*
 * Groups a customer's cards, coupons, labels, aggregated info and ticket data as Gson parses them.
 * It is not Parcelable, and each field is null when its key is missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * 客户简介
 */
class RetCustomerBriefModel {
    @SerializedName(value = "CustomerCardList")
    var customerCardList:List<CustomerCardModel>?=null

    /**
     * A single object whose lists sort the customer's coupons by whether they can be used.
     */
    @SerializedName(value = "CustomerCoupons")
    var customerCoupons:RetCustomerCouponModel?=null

    /**标签 */
    @SerializedName(value = "CustomerLabels")
    var customerLabels:List<String>?=null
    /**客户聚合信息 */
    @SerializedName(value = "CustomerAggregatedInfo")
    var customerAggregatedInfo:CustomerAggregatedInfoModel?=null

    @SerializedName(value = "CustomerTicket")
    var customerTicket:RetCustomerTicketModel?=null
}
