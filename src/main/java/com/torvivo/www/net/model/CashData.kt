/*
 * Cash summary grouping card and settlement pools, their per-pay-type lists and cash info, plus
 * STime and ETime.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class CashData {
    @SerializedName(value = "CardPayTypePoolList")
    var cardPayTypePoolList: MutableList<CardPayTypePool>?=null

    @SerializedName(value = "CardPool")
    var cardPool: CardPool?=null

    @SerializedName(value = "CashInfoList")
    var cashInfoList: MutableList<CashInfo>?=null

    @SerializedName(value = "ETime")
    var eTime:String ?= null

    @SerializedName(value = "STime")
    var sTime:String ?= null


    @SerializedName(value = "SettlePayTypePoolList")
    var settlePayTypePoolList:MutableList<SettlePayTypePool>?= null

    @SerializedName(value = "SettlePool")
    var settlePool:SettlePool ?= null
}
