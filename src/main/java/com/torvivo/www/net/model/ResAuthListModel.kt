/*
 * Models a Gson-parsed response that holds an operation log list under RetData, next to an
 * Exception object whose fields describe an error. Data nests from RetData to LogOpt entries and
 * then to each entry's LogOptDetail rows. Each LogOpt holds audit, operator, discount and system
 * fields. Every property is nullable and defaults to null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResAuthListModel : ResBaseModel() {
    @SerializedName("Exception")
    var exception: Exception? = null

    @SerializedName("RetData")
    var retData: RetData? = null

    class Exception {
        @SerializedName("ClassName")
        var className: String? = null

        /**
         * Properties typed Any? take whatever JSON Gson finds there. Objects become maps, arrays
         * become lists, numbers become Double and strings become String, so callers must check the
         * runtime type before using the value.
         */
        @SerializedName("Data")
        var data: Any? = null

        @SerializedName("ExceptionMethod")
        var exceptionMethod: Any? = null

        @SerializedName("HResult")
        var hResult: Int? = null

        @SerializedName("HelpURL")
        var helpURL: String? = null

        @SerializedName("InnerException")
        var innerException: Any? = null

        @SerializedName("Message")
        var message: Any? = null

        @SerializedName("RemoteStackIndex")
        var remoteStackIndex: Int? = null

        @SerializedName("RemoteStackTraceString")
        var remoteStackTraceString: Any? = null

        @SerializedName("Source")
        var source: String? = null

        @SerializedName("StackTraceString")
        var stackTraceString: Any? = null

        @SerializedName("WatsonBuckets")
        var watsonBuckets: Any? = null
    }

    class RetData {
        /**
         * This key uses underscores, unlike most keys in this file, so the SerializedName value
         * must match it exactly. A misspelling leaves logOptList null without raising any error.
         */
        @SerializedName("Log_Opt_List")
        var logOptList: List<LogOpt>? = null
    }

    class LogOpt {
        @SerializedName("AuditCode")
        var auditCode: String? = null

        @SerializedName("AuditId")
        var auditId: String? = null

        @SerializedName("AuditName")
        var auditName: String? = null

        @SerializedName("AuditRemark")
        var auditRemark: String? = null

        @SerializedName("AuditRoleId")
        var auditRoleId: String? = null

        @SerializedName("AuditRoleName")
        var auditRoleName: String? = null

        @SerializedName("AuditTime")
        var auditTime: String? = null

        @SerializedName("AuthCode")
        var authCode: String? = null

        @SerializedName("BusiId")
        var busiId: String? = null

        @SerializedName("BusiType")
        var busiType: String? = null

        @SerializedName("DiscId")
        var discId: String? = null

        /**
         * Money and discount amounts are Double, so they carry binary floating-point rounding; for
         * example, 0.1 + 0.2 sums to 0.30000000000000004.
         */
        @SerializedName("FavourableMoney")
        var favourableMoney: Double? = null

        @SerializedName("Id")
        var id: String? = null

        /**
         * Gson builds this nested list as List<LogOptDetail> from the declared generic type. A
         * missing key gives null rather than an empty list.
         */
        @SerializedName("Log_Opt_Detail_List")
        var logOptDetailList: List<LogOptDetail>? = null

        @SerializedName("OptAction")
        var optAction: String? = null

        @SerializedName("OptCode")
        var optCode: String? = null

        @SerializedName("OptId")
        var optId: String? = null

        @SerializedName("OptName")
        var optName: String? = null

        @SerializedName("OptRemark")
        var optRemark: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OptType")
        var optType: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("PersonName")
        var personName: String? = null

        @SerializedName("SingleDisCount")
        var singleDisCount: Double? = null

        @SerializedName("State")
        var state: Int? = null

        @SerializedName("SysId")
        var sysId: Int? = null

        @SerializedName("SysIp")
        var sysIp: String? = null

        @SerializedName("SysName")
        var sysName: String? = null

        @SerializedName("UserState")
        var userState: Int? = null

        @SerializedName("WholeDisCount")
        var wholeDisCount: Double? = null
    }

    class LogOptDetail {
        @SerializedName("BusiId")
        var busiId: String? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("LogOptId")
        var logOptId: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null
    }
}
