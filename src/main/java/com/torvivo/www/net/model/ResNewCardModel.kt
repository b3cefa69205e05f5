/*
 * Maps a response carrying one TradeId string inside RetData, which Gson writes reflectively
 * despite the val.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResNewCardModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("TradeId")
        val tradeId: String? = null
    }
}
