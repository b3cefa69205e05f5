/*
 * Open base class for clock-up requests. It copies the room, item, clock type, consume and notice
 * ids from an optional TechnicianClockInfo and leaves each one null when the info is absent.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel
import com.torvivo.www.ui.model.TechnicianClockInfo

open class ReqClockUpBaseModel(ctx: Context, clockInfo: TechnicianClockInfo? = null) : ReqBaseModel(ctx) {

    @SerializedName("RoomCode") var roomCode: String? = clockInfo?.roomCode
    @SerializedName("ItemCode") var itemCode: String? = clockInfo?.itemCode
    @SerializedName("ClockType") var clockType: Int? = clockInfo?.clockType
    @SerializedName("ConsumeId") var consumeId: String? = clockInfo?.consumeId
    @SerializedName("NoticeId") var noticeId: String? = clockInfo?.noticeId


    /**
     * This block runs after ReqBaseModel's constructor, so the ?: keeps the inherited techId and
     * techCode whenever clockInfo or its value is null.
     */
    init {
        techId = clockInfo?.techId ?: techId
        techCode = clockInfo?.techCode ?: techCode
    }
}
