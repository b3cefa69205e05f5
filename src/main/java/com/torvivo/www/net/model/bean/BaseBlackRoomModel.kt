/*
 * Gson response wrapper whose RetData key fills a nullable list of ResBlackRoomModel.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class BaseBlackRoomModel {
    @SerializedName("RetData")
    var retData: MutableList<ResBlackRoomModel>? = null
}
