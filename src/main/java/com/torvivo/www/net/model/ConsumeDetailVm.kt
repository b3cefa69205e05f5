/*
 * Consume entry from ResConsumeListModel extended with deduction, favour share, restore-price
 * flag, discount rate, ticket type and coupon details.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Inherits all Consume fields, so Gson fills both the parent's keys and these from one object.
 */
class ConsumeDetailVm : ResConsumeListModel.RetData.Consume() {

    /**
     * 抵扣消费
     */
    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null

    @SerializedName("FavourShare")
    var favourShare: Double? = null

    @SerializedName("IsRestoresPrice")
    var isRestoresPrice: Boolean? = null

    /**
     * 折扣
     */
    @SerializedName("DisRate")
    var disRate: Double? = null


    @SerializedName("CardCoupon")
    var cardCoupon: CardCoupon? = null

    @SerializedName("GivenCoupon")
    var givenCoupon: GivenCoupon? = null

    @SerializedName("TicketType")
    var ticketType: Int? = null

    @SerializedName("CouponTypeName")
    var couponTypeName: String?=null

    /**
     * CardCoupon and GivenCoupon share the Id and Name shape but stay separate types, read from
     * their own keys.
     */
    class CardCoupon {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null
    }

    class GivenCoupon {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null
    }
}
