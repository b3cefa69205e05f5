/*
 * Gson maps the JSON data array to RetMtGroupBuyModel items; the list stays null if data is
 * missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class RespMTGroupBuyListModel {
    @SerializedName("data")
    var data: List<RetMtGroupBuyModel>? = null
}
