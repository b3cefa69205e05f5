/*
 * Holds one card or coupon record read from JSON with Gson, one property per key. Each property is
 * bound to its PascalCase JSON key by its annotation, and the ItemList array is parsed into a list
 * of RetItemModel objects.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor that Gson
 * can use; any key absent from the JSON then stays null rather than failing the parse. Callers
 * must therefore null-check each value, even flags such as isUsed or isExpire. The numeric flags
 * are typed Int while their display counterparts, like isCorsDisplay, are String, so a JSON value
 * of the wrong type would make Gson throw. Because the properties are var, a record can be changed
 * after parsing, and equals and hashCode compare every field, including the whole itemList.
 */
data class RetCardCouponModel (
        @SerializedName("AmountLimit")
        var amountLimit: Double? = null,
        @SerializedName("BuyTime")
        var buyTime: String? = null,
        @SerializedName("CardId")
        var cardId: String? = null,
        @SerializedName("CardNo")
        var cardNo: String? = null,
        @SerializedName("CardTradeId")
        var cardTradeId: String? = null,
        @SerializedName("ChargeSchemeId")
        var chargeSchemeId: String? = null,
        @SerializedName("ChargeSchemeName")
        var chargeSchemeName: String? = null,
        @SerializedName("ChargeSchemePrice")
        var chargeSchemePrice: Double? = null,
        @SerializedName("ConsumeId")
        var consumeId: String? = null,
        @SerializedName("CouponTypeId")
        var couponTypeId: String? = null,
        @SerializedName("CouponTypeName")
        var couponTypeName: String? = null,
        @SerializedName("DeductionAmount")
        var deductionAmount: Double? = null,
        @SerializedName("ExpireTime")
        var expireTime: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("IsCors")
        var isCors: Int? = null,
        @SerializedName("IsCorsDisplay")
        var isCorsDisplay: String? = null,
        @SerializedName("IsCurrency")
        var isCurrency: Int? = null,
        @SerializedName("IsExpire")
        var isExpire: Boolean? = null,
        @SerializedName("IsUsed")
        var isUsed: Boolean? = null,
        @SerializedName("ItemList")
        var itemList: List<RetItemModel>? = null,
        @SerializedName("ItemName")
        var itemName: String? = null,
        @SerializedName("ItemsDisplay")
        var itemsDisplay: String? = null,
        @SerializedName("Num")
        var num: Int? = null,
        @SerializedName("NumLimit")
        var numLimit: Int? = null,
        @SerializedName("OptCode")
        var optCode: String? = null,
        @SerializedName("OptId")
        var optId: String? = null,
        @SerializedName("OptName")
        var optName: String? = null,
        @SerializedName("OptTime")
        var optTime: String? = null,
        @SerializedName("OrgId")
        var orgId: String? = null,
        @SerializedName("OrgName")
        var orgName: String? = null,
        @SerializedName("Price")
        var price: Double? = null,
        @SerializedName("Remark")
        var remark: String? = null,
        @SerializedName("SettleId")
        var settleId: String? = null,
        @SerializedName("State")
        var state: Int? = null,
        @SerializedName("TicketRealId")
        var ticketRealId: String? = null,
        @SerializedName("TicketRealName")
        var ticketRealName: String? = null,
        @SerializedName("UsedTime")
        var usedTime: String? = null
)
