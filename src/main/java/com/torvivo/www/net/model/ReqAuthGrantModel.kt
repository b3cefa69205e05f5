/*
 * Request body for answering an approval. AuditCode picks the approval, IsGrant carries the
 * decision, and Remark adds a note, together with LogOptId and the base fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqAuthGrantModel(ctx: Context) :ReqBaseModel(ctx){

    /**
     * 审批ID
     */
    @SerializedName("AuditCode")
    var auditCode:String ?= null

    @SerializedName("IsGrant")
    var isGrant:Boolean ?= null


    /**
     * 登入的Id
     */
    @SerializedName("LogOptId")
    var logOptId:String ?= null

    /**
     * 备注
     */
    @SerializedName("Remark")
    var remark:String ?= null
}
