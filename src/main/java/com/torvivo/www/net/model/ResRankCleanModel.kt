/*
 * Gson-mapped response for a ranking of clean items: the envelope extends ResBaseModel, and
 * RetData carries overall totals plus one entry per clean code with its name, count and
 * commission.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRankCleanModel : ResBaseModel() {

    @SerializedName("Exception")
    var exception: Any = Any()

    @SerializedName("RetData")
    var retData: RetData = ResRankCleanModel.RetData()

    class RetData {

        @SerializedName("TotalNum")
        var totalNum: Double? = 0.0

        @SerializedName("TotalCommission")
        var totalCommission: Double? = 0.0

        // Stays an empty list when the response omits this key, so callers can iterate without a
        // null check.
        @SerializedName("CleanRoom_Analysis_List")
        var cleanRoomAnalysisList: List<CleanRoomAnalysis> = emptyList()

    }

    class CleanRoomAnalysis {

        @SerializedName("Num")
        var num: Double? = 0.0

        @SerializedName("Commission")
        var commission: Double? = 0.0

        @SerializedName("CleanCode")
        var cleanCode: String? = ""

        @SerializedName("CleanName")
        var cleanName: String? = ""
    }
}
