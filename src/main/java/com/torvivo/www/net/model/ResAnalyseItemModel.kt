/*
 * Holds the parsed analysis response: RetData carries one list of per-category values and one list
 * of per-clock-type values and percents. getChartData builds MPAndroidChart pie entries from the
 * clock-type list only, and labels each slice through the getClockName extension. Every field is
 * nullable, so any key missing from the JSON stays null, and the chart code substitutes defaults
 * for those nulls.
 */
package com.torvivo.www.net.model

import com.github.mikephil.charting.data.PieEntry
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.utils.getFloatValue

class ResAnalyseItemModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    @SerializedName("Exception")
    var exception: Any? = null
    class RetData {
        @SerializedName("ItemCategory_Analysis_List")
        var itemCategoryAnalysisList: List<ItemCategoryAnalysis?>? = null

        @SerializedName("ClockType_Analysis_List")
        var clockTypeAnalysisList: List<ClockTypeAnalysis?>? = null

        /**
         * Maps each clock-type row to a PieEntry of its value and label. A null row or a null
         * value gives 0f, and a null list gives an empty mutable list. For example, a row with
         * ClockType 3 gets the type-3 label.
         */
        fun getChartData(): MutableList<PieEntry?> {
            return (clockTypeAnalysisList?.map {
               PieEntry(it?.value?.getFloatValue()?:0f,it?.clockType?.getClockName())
            }?: emptyList()).toMutableList()
        }
        /**
         * Codes 1 to 6 each map to a fixed label, and null or any other code gives an empty label.
         */
        fun Int?.getClockName(): String =
            when (this) {
                1 -> "轮钟"
                2 -> "点钟"
                3 -> "Call钟"
                4 -> "加钟"
                5 -> "选钟"
                6 -> "M钟"
                else -> ""
            }
    }

    class ClockTypeAnalysis {
        @SerializedName("ClockType")
        var clockType: Int? = null

        @SerializedName("Value")
        var value: Double? = null

        @SerializedName("Percent")
        var percent: Double? = null
    }

    class ItemCategoryAnalysis {
        @SerializedName("ItemCategory")
        var itemCategory: Int? = null

        @SerializedName("Value")
        var value: Double? = null
    }
}
