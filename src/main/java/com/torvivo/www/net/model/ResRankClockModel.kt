/*
 * Gson-mapped response for a per-person clock ranking: RetData holds overall totals and a list in
 * which each ClockNumAnalysis row carries one person's code and name, clock counts split by kind,
 * reward figures and TC amounts. All numbers are typed Double? so both integral and fractional
 * JSON values parse, and every field starts with a default that Gson keeps when the key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRankClockModel : ResBaseModel() {

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, list, string or
     * number.
     */
    @SerializedName("Exception")
    var exception: Any = Any()

    /**
     * Defaults to an empty RetData so the totals and the list can be read even if the response has
     * no RetData key.
     */
    @SerializedName("RetData")
    var retData: RetData = ResRankClockModel.RetData()

    class RetData {

        @SerializedName("Total_Count")
        var totalCount: Double? = 0.0

        @SerializedName("Total_TC")
        var totalTC: Double? = 0.0

        @SerializedName("Post_Count")
        var postCount: Double? = 0.0

        @SerializedName("ClockNum_Analysis_List")
        var clockNumAnalysisList: List<ClockNumAnalysis> = emptyList()

    }

    class ClockNumAnalysis {

        @SerializedName("Count_Total")
        var countTotal: Double? = 0.0

        @SerializedName("Count_M")
        var countM: Double? = 0.0

        @SerializedName("Count_Add")
        var countAdd: Double? = 0.0

        @SerializedName("Count_Point")
        var countPoint: Double? = 0.0

        @SerializedName("Count_Wheel")
        var countWheel: Double? = 0.0

        @SerializedName("Count_Call")
        var countCall: Double? = 0.0

        @SerializedName("Reward_TotalClock_TC")
        var rewardTotalClockTC: Double? = 0.0

        @SerializedName("Reward_TotalClock_Count")
        var rewardTotalClockCount: Double? = 0.0

        @SerializedName("Reward_PointClock_TC")
        var rewardPointClockTC: Double? = 0.0

        @SerializedName("Reward_PointClock_Count")
        var rewardPointClockCount: Double? = 0.0

        @SerializedName("TC_AddWork")
        var tCAddWork: Double? = 0.0

        @SerializedName("TC_AddClock")
        var tCAddClock: Double? = 0.0

        @SerializedName("TC")
        var tC: Double? = 0.0

        @SerializedName("TC_Total")
        var tCTotal: Double? = 0.0

        @SerializedName("PersonCode")
        var personCode: String? = ""

        @SerializedName("PersonName")
        var personName: String? = ""
    }
}
