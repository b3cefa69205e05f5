/*
 * Gson-mapped response whose RetData carries a LogOptId string and a Boolean Result; absent JSON
 * keys leave them null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGrantReqModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("LogOptId")
        var logOptId: String? = null

        @SerializedName("Result")
        var result: Boolean? = null
    }
}
