/*
 * Holds one card ticket record that Gson reads from JSON. Each @SerializedName maps a capitalized
 * key such as "BuyTime" onto a camel-case property, and nested RetIdModel entries are gathered
 * into idList.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor. A key
 * missing from the JSON therefore keeps its empty or zero default. An explicit JSON null still
 * sets the property to null, which is why every type is nullable.
 */
data class RetCardTicketModel(
        @SerializedName("BuyTime")
        var buyTime:String? = "",//BuyTime
        @SerializedName("CardTradeId")
        var cardTradeId:String? = "",//CardTradeId
        @SerializedName("Count")
        var count:Int? = 0,//Count
        @SerializedName("ExpireTime")
        var expireTime:String? = "",//ExpireTime
        @SerializedName("IdList")
        var idList:List<RetIdModel>? = emptyList(),//IdList
        @SerializedName("IsCors")
        var isCors:Int? = 0,//IsCors
        @SerializedName("IsUsed")
        var isUsed:Int? = 0,//IsUsed
        @SerializedName("ItemId")
        var itemId:String? = "",//ItemId
        @SerializedName("ItemName")
        var itemName:String? = "",//ItemName
        @SerializedName("OptTime")
        var optTime:String? = "",//OptTime
        @SerializedName("OrgId")
        var orgId:String? = "",//OrgId
        @SerializedName("OrgName")
        var orgName:String? = "",//OrgName
        @SerializedName("Price")
        var price:Double? = 0.0,//Price
        @SerializedName("TicketId")
        var ticketId:String? = "",//TicketId
        @SerializedName("TicketName")
        var ticketName:String? = "",//TicketName
        @SerializedName("TicketNumIndex")
        var ticketNumIndex:Int? = 0,//TicketNumIndex
        @SerializedName("TicketType")
        var ticketType:Int? = 0//TicketType
)
