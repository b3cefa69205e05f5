/*
 * Leave request on top of the base request, with four nullable string fields the caller fills in.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 人员请假: who, from when to when, and why.
 */
class ReqHolidaysModel(ctx: Context) : ReqBaseModel(ctx) {
    @SerializedName("PersonCode")
    var personCode: String? = null

    /**
     * Start and end are plain strings; no format is checked here.
     */
    @SerializedName("StartTime")
    var startTime: String? = null

    @SerializedName("EndTime")
    var endTime: String? = null

    @SerializedName("Remark")
    var remark: String? = null
}
