/*
 * Holds a card-analysis response as parsed by Gson. RetData groups card figures into totals,
 * incoming and new cards, increases and recharges, consumption, reductions, and inactivity or
 * expiry counts. Money amounts are Double and counts are Int. Every field is nullable and stays
 * null when its key is absent from the JSON.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAnalyseCardModel : ResBaseModel() {
    /**
     * Typed Any, so Gson fills it with a map, list, string or number depending on the JSON.
     */
    @SerializedName("Exception")
    var exception:Any? = null
    @SerializedName("RetData")
    var retData: RetData? = null


    class RetData {

        @SerializedName("Card_Total_Money")
        var cardTotalMoney:Double? = null
        /**
         * Counts are Int. Gson accepts a whole-valued number such as 12 or 12.0, but a value like
         * 12.5 makes the whole parse fail.
         */
        @SerializedName("Card_Total_Num")
        var cardTotalNum:Int? = null
        @SerializedName("Card_Total_Donate")
        var cardTotalDonate:Double? = null
        @SerializedName("Card_Total_Reality")
        var cardTotalReality:Double? = null
        @SerializedName("Card_Total_Import")
        var cardTotalImport:Double? = null

        @SerializedName("Card_In_Money")
        var cardInMoney:Double? = null
        @SerializedName("Card_In_Num")
        var cardInNum:Int? = null
        @SerializedName("Card_New_Money")
        var cardNewMoney:Double? = null
        @SerializedName("Card_New_Donate")
        var cardNewDonate:Double? = null
        @SerializedName("Card_New_Reality")
        var cardNewReality:Double? = null
        @SerializedName("Card_New_Num")
        var cardNewNum:Int? = null

        /**
         * Card_Increase_Money stands alone, without the Donate/Reality split that the recharge and
         * consume groups below have.
         */
        @SerializedName("Card_Increase_Money")
        var cardIncreaseMoney:Double? = null
        @SerializedName("Card_Recharge_Money")
        var cardRechargeMoney:Double? = null
        @SerializedName("Card_Recharge_Donate")
        var cardRechargeDonate:Double? = null
        @SerializedName("Card_Recharge_Reality")
        var cardRechargeReality:Double? = null
        @SerializedName("Card_Recharge_Num")
        var cardRechargeNum:Int? = null
        @SerializedName("Card_Consume_Money")
        var cardConsumeMoney:Double? = null
        @SerializedName("Card_Consume_Donate")
        var cardConsumeDonate:Double? = null
        @SerializedName("Card_Consume_Num")
        var cardConsumeNum:Int? = null
        @SerializedName("Card_Consume_Reality")
        var cardConsumeReality:Double? = null

        @SerializedName("Card_Reduce_Donate")
        var cardReduceDonate:Double? = null
        @SerializedName("Card_Reduce_Reality")
        var cardReduceReality:Double? = null

        @SerializedName("Card_Not_Consume_3Months_Num")
        var cardNotConsume3MonthsNum:Int? = null
        @SerializedName("Card_Total_Empty_Num")
        var cardTotalEmptyNum:Int? = null

        @SerializedName("Card_Consume_30Days_Num")
        var cardConsume30DaysNum:Int? = null
        @SerializedName("Card_Total_Expire_Num")
        var cardTotalExpireNum:Int? = null
    }

}
