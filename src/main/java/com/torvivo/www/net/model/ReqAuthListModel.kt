/*
 * Filter for listing approvals, made of a list of audit states, an optional audit Id, a time
 * window given as STime and ETime strings, and an OptType code. Per the field comments, the states
 * are -1 for pending, 0 for rejected and 1 for approved. Every filter starts as null.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAuthListModel(ctx: Context) :ReqBaseModel(ctx){




    /**
     * 审批状态列表(-1：待审批 0:不通过 1:通过)
     */
    @SerializedName("AuditStateList")
    var auditStateList: List<Int>? = null

    /**
     * 审批ID
     */
    @SerializedName("AuditId")
    var auditId:String ?= null

    /**
     * 终止时间
     */
    @SerializedName("ETime")
    var eTime:String ?= null


    /**
     * 登入的Id
     */
    @SerializedName("LogOptId")
    var logOptId:String ?= null

    /**
     * 审核的类型 0点钟，1折扣，2钟数，3小费类型，99为次单款式
     */
    @SerializedName("OptType")
    var optType:Int ?= null

    /**
     * 开始时间
     */
    @SerializedName("STime")
    var sTime:String ?= null
}
