/*
 * Holds a parsed JSON response pairing one card record with five lists of card trade entries, each
 * filled by Gson from the key named in its annotation.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call;
 * keys missing from the JSON keep these empty defaults, while an explicit JSON null still sets the
 * field to null.
 */
data class RetRechargeDetailModel(
    @SerializedName("Card")
    var card: RetCardModel? = RetCardModel(),
    @SerializedName("CardTradeCouponGiveList")
    var cardTradeCouponGiveList: List<RetCardTradeCouponGiveModel>? = emptyList(),
    @SerializedName("CardTradeCouponList")
    var cardTradeCouponList: List<RetCardTradeCouponModel>? = emptyList(),
    @SerializedName("CardTradeDetailList")
    var cardTradeDetailList: List<RetCardTradeDetailModel>? = emptyList(),
    @SerializedName("CardTradeSaleList")
    var cardTradeSaleList: List<RetCardTradeSaleModel>? = emptyList(),
    @SerializedName("CardTradeTicketList")
    var cardTradeTicketList: List<RetCardTradeTicketModel>? = emptyList()
)
