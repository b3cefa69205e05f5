/*
 * Carries a remark, a LogOptId and an AuditCode for Gson, each a nullable String, over a
 * Context-built ReqBaseModel.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGrantCancelModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("Remark")
    var remark: String? = null
    @SerializedName("LogOptId")
    var logOptId: String? = null
    @SerializedName("AuditCode")
    var auditCode: String? = null
}
