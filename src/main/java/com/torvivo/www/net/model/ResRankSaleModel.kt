/*
 * Gson-mapped response for a sales ranking: RetData carries totals for the SP, XM and TC sales
 * amounts plus a total TC, and a list of ItemSalesSortAnalysis rows that repeat those four figures
 * for each sales code and name.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRankSaleModel : ResBaseModel() {

    @SerializedName("Exception")
    var exception: Any = Any()

    @SerializedName("RetData")
    var retData: RetData = ResRankSaleModel.RetData()

    class RetData {

        @SerializedName("Total_SalesAmount_SP")
        var totalSalesAmountSP: Double? = 0.0

        @SerializedName("Total_SalesAmount_XM")
        var totalSalesAmountXM: Double? = 0.0

        @SerializedName("Total_SalesAmount_TC")
        var totalSalesAmountTC: Double? = 0.0

        @SerializedName("Total_TC")
        var totalTC: Double? = 0.0

        @SerializedName("Item_Sales_Sort_Analysis_List")
        var itemSalesSortAnalysisList: List<ItemSalesSortAnalysis> = emptyList()
    }

    /**
     * Row fields mirror RetData's totals without the Total_ prefix; the totals arrive in the
     * response and are not summed from these rows here.
     */
    class ItemSalesSortAnalysis {

        @SerializedName("SalesAmount_SP")
        var salesAmountSP: Double? = 0.0

        @SerializedName("SalesAmount_XM")
        var salesAmountXM: Double? = 0.0

        @SerializedName("SalesAmount_TC")
        var salesAmountTC: Double? = 0.0

        @SerializedName("TC")
        var tC: Double? = 0.0

        /**
         * SalesCode and SalesName default to empty strings but become null when the JSON value is
         * null, so display code should handle both.
         */
        @SerializedName("SalesCode")
        var salesCode: String? = ""

        @SerializedName("SalesName")
        var salesName: String? = ""
    }
}
