/*
 * Leave record request for one person; PersonCode, SPersonId, StartTime, EndTime and Remark all
 * start null and go out under those JSON keys, beside ReqBaseModel's own fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 个人-请假记录     请求 模型
 */
class ReqPersonHolidayModel(ctx: Context):ReqBaseModel(ctx) {
    @SerializedName("PersonCode")
    var personCode:String?=null
    @SerializedName("SPersonId")
    var sPersonId:String?=null
    @SerializedName("StartTime")
    var startTime:String?=null
    @SerializedName("EndTime")
    var endTime:String?=null
    @SerializedName("Remark")
    var remark:String?=null
}
