/*
 * Response model for an operation-record list, where each RetData row has a numeric SysId,
 * operation date, type, time and remark strings, and two integer state codes.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResOptRecListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RetData>? = null

    class RetData {
        @SerializedName("SysId")
        var sysId: Int? = null

        /**
         * Dates and times stay as raw strings; nothing here parses them.
         */
        @SerializedName("OptDate")
        var optDate: String? = null

        @SerializedName("OptType")
        var optType: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OptRemark")
        var optRemark: String? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("UserState")
        var userState: Int? = null

        @SerializedName("AuditTime")
        var auditTime: String? = null
    }
}
