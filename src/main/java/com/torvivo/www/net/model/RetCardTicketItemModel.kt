package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * 会员卡可领取的券
 */
data class RetCardTicketItemModel(
    /**
     * 领取时间
     */
    @SerializedName(value = "BuyTime")
    var buyTime: String? = null,

    /**
     * 发卡记录ID
     */
    @SerializedName(value = "CardTradeId")
    var cardTradeId: String? = null,

    /**
     * 数量
     */
    @SerializedName(value = "Count")
    var count: Int? = null,

    /**
     * 过期时间
     */
    @SerializedName(value = "ExpireTime")
    var expireTime: String? = null,

    /**
     * 优惠券额外信息
     */
    @SerializedName(value = "IdList")
    var idList: List<RetIdModel>? = null,

    /**
     * 是否连带
     */
    @SerializedName(value = "IsCors")
    var isCors: Int? = null,

    /**
     * 是否已用
     */
    @SerializedName(value = "IsUsed")
    var isUsed: Int? = null,

    /**
     * 优惠券编号
     */
    @SerializedName(value = "ItemId")
    var itemId: String? = null,

    /**
     * 优惠券名称
     */
    @SerializedName(value = "ItemName")
    var itemName: String? = null,

    /**
     * 带过券时间
     */
    @SerializedName(value = "OptTime")
    var optTime: String? = null,

    /**
     * 优惠券提供方 Id
     */
    @SerializedName(value = "OrgId")
    var orgId: String? = null,

    /**
     * 优惠券提供方名称
     */
    @SerializedName(value = "OrgName")
    var orgName: String? = null,

    /**
     * 票面价值
     */
    @SerializedName(value = "Price")
    var price: Double? = null,

    /**
     * 电子券编号
     */
    @SerializedName(value = "TicketId")
    var ticketId: String? = null,

    /**
     * 电子券名称
     */
    @SerializedName(value = "TicketName")
    var ticketName: String? = null,

    /**
     * 电子券索引
     */
    @SerializedName(value = "TicketNumIndex")
    var ticketNumIndex: Int? = null,

    /**
     * 电子券类型
     */
    @SerializedName(value = "TicketType")
    var ticketType: Int? = null,

    )
