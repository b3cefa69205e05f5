/*
 * Holds the parsed payment analysis response. RetData pairs two totals, cash flow and business
 * income, each with a list of CashFlow rows that break the total down by payment name, with a
 * value, a cash flag and a percent. Every field is nullable, so any key missing from the JSON
 * stays null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAnalysePaymentModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    @SerializedName("Exception")
    var exception: Any? = null
    class RetData {
        @SerializedName("Payment_Analysis_CashFlow_Amount")
        var paymentAnalysisCashFlowAmount: Double? = null

        @SerializedName("Payment_Analysis_CashFlow_List")
        var paymentAnalysisCashFlowList: List<CashFlow?>? = null

        @SerializedName("Payment_Analysis_Busi_Income_Amount")
        var paymentAnalysisBusiIncomeAmount: Double? = null

        @SerializedName("Payment_Analysis_Busi_Income_List")
        var paymentAnalysisBusiIncomeList: List<CashFlow?>? = null
    }

    /**
     * The same row type backs both breakdown lists.
     */
    class CashFlow {
        @SerializedName("PayName")
        var payName: String? = null

        @SerializedName("Value")
        var value: Double? = null

        @SerializedName("IsCash")
        var isCash: Boolean? = null

        @SerializedName("Percent")
        var percent: Double? = null
    }
}
