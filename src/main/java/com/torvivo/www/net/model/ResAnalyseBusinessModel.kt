/*
 * Holds a business-analysis response as parsed by Gson. RetData carries nine headline figures and,
 * for each one, a chart series of DayValue points. Any key missing from the JSON leaves its field
 * null, so readers need null checks.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAnalyseBusinessModel : ResBaseModel() {

    /**
     * Typed Any, so Gson fills it with whatever shape the JSON holds, such as a map, list, string
     * or number.
     */
    @SerializedName("Exception")
    var exception:Any? = null
    @SerializedName("RetData")
    var retData: RetData? = null

    class DayValue {
        @SerializedName("Day")
        var day: String? = null
        @SerializedName("Value")
        var value: Double? = null
    }

    /**
     * The totals are all Double, so a whole number such as 35 in the JSON arrives as 35.0.
     */
    class RetData {
        @SerializedName("Cash_Flow")
        var cashFlow:Double? = null
        @SerializedName("Consume_Avg")
        var consumeAvg:Double? = null
        @SerializedName("Busi_Income")
        var busiIncome:Double? = null
        @SerializedName("Busi_Virtual")
        var busiVirtual:Double? = null
        @SerializedName("Card_Num_New")
        var cardNumNew:Double? = null
        @SerializedName("Card_Num_Recharge")
        var cardNumRecharge:Double? = null
        @SerializedName("Card_Money_Recharge")
        var cardMoneyRecharge:Double? = null
        @SerializedName("Colck_Num_Total")
        var colckNumTotal:Double? = null
        @SerializedName("Passenger_Num")
        var passengerNum:Double? = null

        /**
         * Each chart list pairs with the total of the same name above; for example,
         * Chart_Cash_Flow goes with Cash_Flow.
         */
        @SerializedName("Chart_Cash_Flow")
        var chartCashFlow:List<DayValue>? = null
        @SerializedName("Chart_Consume_Avg")
        var chartConsumeAvg:List<DayValue>? = null
        @SerializedName("Chart_Busi_Income")
        var chartBusiIncome:List<DayValue>? = null
        @SerializedName("Chart_Busi_Virtual")
        var chartBusiVirtual:List<DayValue>? = null
        @SerializedName("Chart_Card_Num_New")
        var chartCardNumNew:List<DayValue>? = null
        @SerializedName("Chart_Card_Num_Recharge")
        var chartCardNumRecharge:List<DayValue>? = null
        @SerializedName("Chart_Card_Money_Recharge")
        var chartCardMoneyRecharge:List<DayValue>? = null
        @SerializedName("Chart_Colck_Num_Total")
        var chartColckNumTotal:List<DayValue>? = null
        @SerializedName("Chart_Passenger_Num")
        var chartPassengerNum:List<DayValue>? = null
    }

}
