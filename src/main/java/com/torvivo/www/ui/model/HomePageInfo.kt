/*
 * Home page summary decoded by Gson: two Boolean flags and three counts, each left at false or 0
 * when its JSON key is missing.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

class HomePageInfo {
    @SerializedName("IsHasMsg") var isHasMsg: Boolean = false
    @SerializedName("AppointmentNum") var appointmentNum: Int = 0
    @SerializedName("AttachNum") var attachNum: Int = 0
    @SerializedName("IsHasWaitConsume") var isHasWaitConsume: Boolean = false
    @SerializedName("GoodsNum") var goodsNum: Int = 0
}
