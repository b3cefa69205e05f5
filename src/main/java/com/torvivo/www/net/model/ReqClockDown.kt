/*
 * Request body for ending a clock, filled in from an optional TechnicianClockInfo.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.isTimeOut1

class ReqClockDown(ctx: Context, clockInfo: TechnicianClockInfo? = null) : ReqBaseModel(ctx) {


    // 是否可以直接下钟
    @SerializedName("IsForceDown") var isForceDown: Boolean = !clockInfo?.eTime.isTimeOut1()

    @SerializedName("IsMec") val isMec: Int = 1

    /**
     * The type is inferred from clockInfo?.roomCode, so it is nullable and stays null when no
     * clock info is passed.
     */
    @SerializedName("RoomCode") var roomCode = clockInfo?.roomCode
    var IsAllDown: Boolean? = null

}
