/*
 * Holds one card trade coupon record decoded from JSON by Gson, with each Kotlin property tied to
 * a capitalized JSON key through @SerializedName.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null; callers must null-check amounts and flags before use.
 */
data class RetCardTradeCouponModel(

    @SerializedName("CardTradeCouponId")
    var cardTradeCouponId: String? = null,

    @SerializedName("CouponTypeId")
    var couponTypeId: String? = null,

    @SerializedName("CouponTypeName")
    var couponTypeName: String? = null,

    @SerializedName("DeductionAmount")
    var deductionAmount: Double? = null,

    @SerializedName("ExpireDays")
    var expireDays: Int? = null,

    @SerializedName("ExpireTime")
    var expireTime: String? = null,

    @SerializedName("ExpireType")
    var expireType: Int? = null,

    @SerializedName("IsExpire")
    var isExpire: Boolean? = null,

    @SerializedName("IsUsed")
    var isUsed: Boolean? = null,

    @SerializedName("OptCode")
    var optCode: String? = null,

    @SerializedName("OptTime")
    var optTime: String? = null,

    @SerializedName("Price")
    var price: Double? = null,

    @SerializedName("Remark")
    var remark: String? = null
)
