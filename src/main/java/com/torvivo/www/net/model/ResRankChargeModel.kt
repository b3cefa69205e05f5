/*
 * Gson-mapped card sales analysis response: a RetData block with totals and one CardSalesAnalysis
 * row per SalesCode/SalesName. Every field starts with a non-null default.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRankChargeModel : ResBaseModel() {

    @SerializedName("Exception")
    var exception: Any? = Any()

    /**
     * Defaults survive only when a key is absent from the JSON. An explicit JSON null still
     * overwrites the field with null, so callers must keep the null checks.
     */
    @SerializedName("RetData")
    var retData: RetData? = RetData()

    class RetData {

        @SerializedName("Card_Sales_Analysis_List")
        var cardSalesAnalysisList: List<CardSalesAnalysis>? = listOf()

        @SerializedName("TotalNum")
        var totalNum: Double? = 0.0

        @SerializedName("TotalPay")
        var totalPay: Double? = 0.0

        @SerializedName("TotalTC")
        var totalTC: Double? =0.0
    }

    /**
     * One sales row. Num and Pay are Doubles, so whole numbers arrive as values such as 2.0.
     */
    class CardSalesAnalysis {
        @SerializedName("Num")
        var num: Double? = 0.0

        @SerializedName("Pay")
        var pay: Double? = 0.0

        @SerializedName("SalesCode")
        var salesCode: String? =""

        @SerializedName("SalesName")
        var salesName: String? =""

        @SerializedName("TC")
        var tC: Double? = 0.0
    }
}
