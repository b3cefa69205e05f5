/*
 * Gson maps a JSON object onto the properties below through their SerializedName keys, and
 * itemList holds nested RetCardTicketItemModel entries.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists: missing keys keep an empty
 * string, an empty list or zero, but an explicit JSON null still gives null.
 */
data class RetCardTicketInfoModel(
        @SerializedName("CardTradeId")
        var cardTradeId: String? = "",
        @SerializedName("ExpireTime")
        var expireTime: String? = "",
        @SerializedName("IsCorsDisplay")
        var isCorsDisplay: String? = "",
        @SerializedName("ItemList")
        var itemList: List<RetCardTicketItemModel>? = listOf(),
        @SerializedName("Num")
        var num: Int? = 0,
        @SerializedName("OrgName")
        var orgName: String? = "",
        @SerializedName("TicketName")
        var ticketName: String? = "",
        @SerializedName("TicketNumIndex")
        var ticketNumIndex: Int? = 0,
        @SerializedName("TicketType")
        var ticketType: Int? = 0,
        @SerializedName("TicketUserTimes")
        var ticketUserTimes: Int? = 0
)
