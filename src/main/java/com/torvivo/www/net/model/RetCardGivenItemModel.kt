/*
 * Holds one record that Gson parses from JSON, with each property bound to the key in its
 * SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves its property null and readers must null-check it.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so an instance can be changed after parsing, and equals, hashCode and copy
 * cover all fourteen.
 */
data class RetCardGivenItemModel(
        @SerializedName("CardTradeId")
        var cardTradeId: String? = null,
        @SerializedName("CouponGivenId")
        var couponGivenId: String? = null,
        @SerializedName("CouponGivenName")
        var couponGivenName: String? = null,
        @SerializedName("DeductionAmount")
        var deductionAmount: Double? = null,
        @SerializedName("ExpireTime")
        var expireTime: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("IsCurrency")
        var isCurrency: Int? = null,
        @SerializedName("ItemId")
        var itemId: String? = null,
        @SerializedName("ItemName")
        var itemName: String? = null,
        @SerializedName("MbCardGiveId")
        var mbCardGiveId: String? = null,
        @SerializedName("MbCardTicketId")
        var mbCardTicketId: String? = null,
        @SerializedName("OrgId")
        var orgId: String? = null,
        @SerializedName("TicketType")
        var ticketType: Int? = null,
        @SerializedName("WheelPrice")
        var wheelPrice: Double? = null
)
