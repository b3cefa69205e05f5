/*
 * Gson attendance ranking response whose RetData is a nullable list of nullable entries with
 * string count, code and name.
 */
package com.torvivo.www.ui

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

// 考勤排名
class ResKqRankModel :ResBaseModel(){
    @SerializedName("RetData")
    var retData: List<RetData?>? = null

    class RetData {
        @SerializedName("AttNum")
        var attNum: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonName")
        var personName: String? = null
    }
}
