/*
 * Parses a settlement reply whose RetData holds one SettleId, which Gson writes by reflection even
 * though it is a val.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResDoSettleModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("SettleId")
        val settleId: String? = null
    }
}
