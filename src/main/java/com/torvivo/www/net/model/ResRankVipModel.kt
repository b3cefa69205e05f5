/*
 * Gson-mapped response for a membership card ranking: RetData holds total consume and recharge
 * amounts and counts, and a CardSortAnalysis list gives each card's holder, number, type, balance,
 * overdue state and its own consume and recharge figures.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRankVipModel : ResBaseModel() {

    @SerializedName("Exception")
    var exception: Any = Any()

    @SerializedName("RetData")
    var retData: RetData = RetData()

    class RetData {

        @SerializedName("Total_Consume_Amount")
        var totalConsumeAmount: Double? = 0.0

        // Counts are Int? unlike the Double? amounts, so Gson expects whole numbers here and a
        // fractional JSON value makes parsing fail.
        @SerializedName("Total_Consume_Num")
        var totalConsumeNum: Int? = 0

        @SerializedName("Total_Recharge_Amount")
        var totalRechargeAmount: Double? = 0.0

        @SerializedName("Total_Recharge_Num")
        var totalRechargeNum: Int? = 0

        @SerializedName("Card_Sort_Analysis_List")
        var cardSortAnalysisList: List<CardSortAnalysis> = emptyList()

    }

    class CardSortAnalysis {

        @SerializedName("Balance")
        var balance: Double? = 0.0

        @SerializedName("Overdue")
        var overdue: Double? = 0.0

        @SerializedName("Consume_Amount")
        var consumeAmount: Double? = 0.0

        @SerializedName("Recharge_Amount")
        var rechargeAmount: Double? = 0.0

        @SerializedName("Consume_Num")
        var consumeNum: Int? = 0

        @SerializedName("Recharge_Num")
        var rechargeNum: Int? = 0

        @SerializedName("MemberPhone")
        var memberPhone: String? = ""

        @SerializedName("CardId")
        var cardId: String? = ""

        @SerializedName("MemberName")
        var memberName: String? = ""

        @SerializedName("CardNo")
        var cardNo: String? = ""

        @SerializedName("CardTypeName")
        var cardTypeName: String? = ""

        /**
         * Sits beside the numeric Overdue field; Gson needs a JSON true or false here, and an
         * explicit null sets it to null rather than false.
         */
        @SerializedName("IsOverdue")
        var isOverdue: Boolean? = false
    }
}
