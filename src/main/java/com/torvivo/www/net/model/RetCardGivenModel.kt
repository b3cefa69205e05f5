/*
 * Maps one JSON record with PascalCase keys onto Kotlin properties through Gson's @SerializedName,
 * so each key must match its annotation exactly, including case. The fields cover a card's
 * identity, its charge scheme and price, deduction and limit amounts, expiry and usage flags, the
 * operator and organisation, and nested items in itemList. The class has no methods and holds only
 * values read from or written to JSON.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and a key missing from the JSON then keeps its default, such as 0, "", false or
 * an empty list. A key sent as explicit JSON null still sets the property to null, which is why
 * every property is nullable and callers must handle null.
 */
data class RetCardGivenModel(
        @SerializedName("AmountLimit") var amountLimit: Int? = 0, // 金额限制
        @SerializedName("BuyTime") var buyTime: String? = "", // 购买时间
        @SerializedName("CardId") var cardId: String? = "",
        @SerializedName("CardNo") var cardNo: String? = "",
        @SerializedName("CardTradeId") var cardTradeId: String? = "",
        @SerializedName("ChargeSchemeId") var chargeSchemeId: String? = "",
        @SerializedName("ChargeSchemeName") var chargeSchemeName: String? = "",
        @SerializedName("ChargeSchemePrice") var chargeSchemePrice: Double? = 0.0, // 项目售价
        @SerializedName("ConsumeId") var consumeId: String? = "", // 核销订单
        @SerializedName("CouponGiveName") var couponGiveName: String? = "",
        @SerializedName("CouponGivenId") var couponGivenId: String? = "",
        @SerializedName("DeductionAmount") var deductionAmount: Double? = 0.0, // 抵扣金额
        @SerializedName("ExpireTime") var expireTime: String? = "", // 过期时间
        @SerializedName("Id") var id: String? = "",
        @SerializedName("IsCors") var isCors: Int? = 0, // 是否互斥
        @SerializedName("IsCorsDisplay") var isCorsDisplay: String? = "",
        @SerializedName("IsCurrency") var isCurrency: Int? = 0, // 是否储值卡
        @SerializedName("IsExpire") var isExpire: Boolean? = false, // 是否过期
        @SerializedName("IsUsed") var isUsed: Boolean? = false, // 是否已使用
        @SerializedName("ItemList") var itemList: List<RetCardGivenItemModel>? = emptyList(),
        @SerializedName("ItemName") var itemName: String? = "",
        @SerializedName("ItemsDisplay") var itemsDisplay: String? = "",
        @SerializedName("Num") var num: Int? = 0, // 使用次数
        @SerializedName("NumLimit") var numLimit: Int? = 0,
        @SerializedName("OptCode") var optCode: String? = "",
        @SerializedName("OptId") var optId: String? = "", // 售卖负责人
        @SerializedName("OptName") var optName: String? = "",
        @SerializedName("OptTime") var optTime: String? = "", // 操作时间/发生时间
        @SerializedName("OrgId") var orgId: String? = "", // 组织机构Id
        @SerializedName("OrgName") var orgName: String? = "",
        @SerializedName("Remark") var remark: String? = "", // 备注
        @SerializedName("SettleId") var settleId: String? = "", // 购买凭证
        @SerializedName("State") var state: Int? = 0, // 状态值
        @SerializedName("TicketRealId") var ticketRealId: String? = "",
        @SerializedName("TicketRealName") var ticketRealName: String? = "",
        @SerializedName("UsedTime") var usedTime: String? = "" // 使用时间
)
