/*
 * Gson fills the nested RetData from the RetData key, which carries a Result flag and a list of
 * split-consume id strings; any missing key stays null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResSplitConsumeModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("Result")
        var result: Boolean? = null

        @SerializedName("SplitConsumeIdList")
        var splitConsumeIdList: List<String>? = null
    }
}
