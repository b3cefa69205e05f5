/*
 * Holds one JSON record that Gson decodes by mapping each @SerializedName key onto the matching
 * property. The @field target puts the annotation on the backing field, which is where Gson reads
 * it through reflection. Every property is nullable and defaults to null, so a key that is missing
 * or set to JSON null leaves null behind. Callers must null-check each value before use, including
 * the numeric ones.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Numeric JSON values land in Double? or Int?, so a fractional value sent for an Int field such as
 * TicketType makes Gson fail the parse.
 */
data class RetItemModel(

    @field:SerializedName("CardCouponId")
    var cardCouponId: String? = null,

    @field:SerializedName("CardTradeId")
    var cardTradeId: String? = null,

    @field:SerializedName("CouponTypeId")
    var couponTypeId: String? = null,

    @field:SerializedName("CouponTypeName")
    var couponTypeName: String? = null,

    @field:SerializedName("DeductionAmount")
    var deductionAmount: Double? = null,

    @field:SerializedName("ExpireTime")
    var expireTime: String? = null,

    @field:SerializedName("Id")
    var id: String? = null,

    @field:SerializedName("IsCurrency")
    var isCurrency: Int? = null,

    @field:SerializedName("ItemCode")
    var itemCode: String? = null,

    @field:SerializedName("ItemId")
    var itemId: String? = null,

    @field:SerializedName("ItemName")
    var itemName: String? = null,

    @field:SerializedName("MbCardCouponId")
    var mbCardCouponId: String? = null,

    @field:SerializedName("MbCardTicketId")
    var mbCardTicketId: String? = null,

    @field:SerializedName("OrgId")
    var orgId: String? = null,

    @field:SerializedName("TicketType")
    var ticketType: Int? = null,

    @field:SerializedName("WheelPrice")
    var wheelPrice: Double? = null
)
