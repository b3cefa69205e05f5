/*
 * Maps a history response whose RetData is a list of entries, each carrying Content, OptCode and
 * OptTime as plain nullable strings.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResCleanDataHistoryModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RetData>? = null



    class RetData {
        //操作内容
        @SerializedName("Content")
        var content: String? = null
        @SerializedName("OptCode")
        var optCode: String? = null
        @SerializedName("OptTime")
        var optTime: String? = null
    }

}
