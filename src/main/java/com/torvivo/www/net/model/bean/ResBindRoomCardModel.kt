/*
 * Holds a Gson-parsed bind response; the nested RetData carries a Boolean Result flag that
 * defaults to false.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

/**
 * @desc 绑定手牌响应体
 */
class ResBindRoomCardModel {

    @SerializedName("RetData")
    var retData: RoomBindCardEntry? = null

    class RoomBindCardEntry {

        @SerializedName("Result")
        var result: Boolean? = false
    }
}
