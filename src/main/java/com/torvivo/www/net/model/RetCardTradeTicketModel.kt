/*
 * Holds one card trade ticket as parsed from JSON by Gson, with each property bound to its
 * capitalised JSON key through @SerializedName and its items nested as RetCardTradeTicketItemModel
 * entries.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so the class has a no-argument constructor,
 * a key absent from the JSON stays null, and callers must null-check every value, including
 * ticketItemList, before use.
 */
data class RetCardTradeTicketModel(
    @SerializedName("CardTradeTicketId")
    var cardTradeTicketId: String? = null,
    @SerializedName("Days")
    var days: Int? = null,
    @SerializedName("ExpireNum")
    var expireNum: Int? = null,
    @SerializedName("ExpireTime")
    var expireTime: String? = null,
    @SerializedName("OptCode")
    var optCode: String? = null,
    @SerializedName("OptTime")
    var optTime: String? = null,
    @SerializedName("Price")
    var price: Double? = null,
    @SerializedName("Remark")
    var remark: String? = null,
    @SerializedName("State")
    var state: Int? = null,
    @SerializedName("TicketId")
    var ticketId: String? = null,
    @SerializedName("TicketItemList")
    var ticketItemList: MutableList<RetCardTradeTicketItemModel>? = null,
    @SerializedName("TicketName")
    var ticketName: String? = null,
    @SerializedName("TicketNumIndex")
    var ticketNumIndex: Int? = null,
    @SerializedName("TicketType")
    var ticketType: Int? = null,
    @SerializedName("TotalNum")
    var totalNum: Int? = null,
    @SerializedName("UsedNum")
    var usedNum: Int? = null
)
