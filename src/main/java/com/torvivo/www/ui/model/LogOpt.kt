/*
 * Operation log record decoded by Gson from the SerializedName keys, with operator, person, audit
 * and system details. Fields declared Any? take whatever JSON shape arrives, such as a String, a
 * Double, a Map or a List, so callers must check the type before use. The Int fields are nullable,
 * so a missing key stays null rather than 0.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

class LogOpt {
    @SerializedName("AuditRemark") var auditRemark: String? = null
    @SerializedName("AuditTime") var auditTime: String? = null
    @SerializedName("AuthCode") var authCode: String? = null
    @SerializedName("BusiId") var busiId: Any? = null
    @SerializedName("AuditId") var auditId: String? = null
    @SerializedName("BusiType") var busiType: Any? = null
    @SerializedName("DiscId") var discId: Any? = null
    @SerializedName("FavourableMoney") var favourableMoney: Any? = null
    @SerializedName("Id") var id: String? = null
    /**
     * Although named as a list, this field is typed Any?, so a JSON array arrives as a List of
     * Maps rather than as typed detail objects.
     */
    @SerializedName("Log_Opt_Detail_List") var logOptDetailList: Any? = null
    @SerializedName("OptAction") var optAction: String? = null
    @SerializedName("OptCode") var optCode: String? = null
    @SerializedName("OptId") var optId: String? = null
    @SerializedName("OptName") var optName: String? = null
    @SerializedName("OptRemark") var optRemark: Any? = null
    @SerializedName("OptTime") var optTime: String? = null
    @SerializedName("OptType") var optType: String? = null
    @SerializedName("OrgId") var orgId: String? = null
    @SerializedName("PersonCode") var personCode: String? = null
    @SerializedName("PersonId") var personId: String? = null
    @SerializedName("PersonName") var personName: String? = null
    @SerializedName("SingleDisCount") var singleDisCount: Any? = null
    @SerializedName("AuditName") var auditName: String? = null
    @SerializedName("State") var state: Int? = null
    @SerializedName("SysId") var sysId: Int? = null
    @SerializedName("SysIp") var sysIp: String? = null
    @SerializedName("SysName") var sysName: String? = null
    @SerializedName("AuditCode") var auditCode: String? = null
    @SerializedName("AuditRoleId") var auditRoleId: String? = null
    @SerializedName("AuditRoleName") var auditRoleName: String? = null
    @SerializedName("UserState") var userState: Int? = null
    @SerializedName("WholeDisCount") var wholeDisCount: Any? = null
}
