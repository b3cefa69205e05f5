/*
 * Holds one coupon record that Gson builds from JSON, with each property bound by @SerializedName
 * to its PascalCase key. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves null instead of failing the parse.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties, and var lets callers
 * change values after parsing.
 */
data class RetCardTradeCouponGiveModel (
        @SerializedName("CardTradeGiveCouponId") var cardTradeGiveCouponId : String? = null,
        @SerializedName("CouponGiveName") var couponGiveName : String? = null,
        @SerializedName("CouponGivenId") var couponGivenId : String? = null,
        @SerializedName("DeductionAmount") var deductionAmount : Double? = null,
        @SerializedName("ExpireDays") var expireDays : Int? = null,
        @SerializedName("ExpireTime") var expireTime : String? = null,
        @SerializedName("ExpireType") var expireType : Int? = null,
        @SerializedName("GiveCouponItemList") var giveCouponItemList : List<String>? = null,
        @SerializedName("IsExpire") var isExpire : Boolean? = null,
        @SerializedName("IsUsed") var isUsed : Boolean? = null,
        @SerializedName("OptCode") var optCode : String? = null,
        @SerializedName("OptTime") var optTime : String? = null,
        @SerializedName("Price") var price : Double? = null,
        @SerializedName("Remark") var remark : String? = null
)
