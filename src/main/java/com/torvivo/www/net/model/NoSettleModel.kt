/*
 * Gson wrapper: "RetData" maps to NoSettleModel3, which nests the NoSettleModel2 amount.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class NoSettleModel {
    @SerializedName("RetData")
    var retData: NoSettleModel3? = null
}
