/*
 * Gson maps the single JSON data object to one RetMtGroupBuyModel; it stays null if data is
 * missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class RespMTGroupBuyModel {
    @SerializedName("data")
    var data: RetMtGroupBuyModel? = null
}
