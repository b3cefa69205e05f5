/*
 * Carries what a dispatch needs: the order, sales, item, count, clock type, hand card and room
 * codes, an optional flag, and a source that defaults to 3. Only DeviceType is non-null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//派钟
class ReqDispatchModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("OrderCode")
    var orderCode: String? = null
    @SerializedName("SalesCode")
    var salesCode: String? = null
    @SerializedName("ItemCode")
    var itemCode: String? = null
    /**
     * Count is sent as a String, not a number.
     */
    @SerializedName("Count")
    var count: String? = null
    @SerializedName("ClockType")
    var clockType: String? = null// 00-轮牌 01-点钟 02 加钟
    @SerializedName("HandCardCode")
    var handCardCode: String? = null
    @SerializedName("RoomCode")
    var roomCode: String? = null
    @SerializedName("AutoUpClock")//是否执行项目上钟操作
    var autoUpClock: Boolean? = null
    @SerializedName("DeviceType")//派钟来源
    var deviceType: Int = 3//3-人员终端
}
