/*
 * Gson response model for categorized messages: RetData holds four lists of MsgModel, one per
 * category, and msgListByType picks one of them by a numeric code. Each MsgModel can carry a list
 * of LogOptDetail rows. Exception and RetData start as empty objects, and the four lists start
 * empty, so callers get non-null defaults when the server omits those keys.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResPersonMsgListModel : ResBaseModel() {

    /**
     * The nested Exception below shadows kotlin.Exception in this class; it is a plain data holder
     * and is never thrown.
     */
    @SerializedName("Exception")
    var exception: Exception = Exception()

    @SerializedName("RetData")
    var retData: RetData = RetData()

    class Exception {
        @SerializedName("ClassName")
        var className: String? = null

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

    /**
     * When a key is present, Gson replaces the whole default empty list with a new parsed list
     * rather than adding to it.
     */
    class RetData {

        @SerializedName("Appointment_List")
        var appointmentList = listOf<MsgModel>()

        @SerializedName("Clock_List")
        var clockList = listOf<MsgModel>()

        @SerializedName("Sys_List")
        var sysList = listOf<MsgModel>()

        @SerializedName("Urge_List")
        var urgeList = listOf<MsgModel>()

        /**
         * 1: clock, 2: urge, 3: appointment, 4: sys; any other type gives an empty list
         */
        fun msgListByType(type: Int?): List<MsgModel> {
            // The codes do not follow field order. For example, type 2 yields urgeList and type 4
            // yields sysList, while null, 0 or 5 match no branch and fall through.
            when (type) {
                1 -> {
                    return clockList
                }
                2 -> {
                    return urgeList
                }

                3 -> {
                    return appointmentList
                }

                4 -> {
                    return sysList
                }
            }
            // A fresh empty list instead of null lets callers iterate the result without a null
            // check.
            return listOf()
        }

    }

    /**
     * One message entry that combines audit, operator, business and person details; every field is
     * nullable and stays null when its key is missing.
     */
    class MsgModel {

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
         * Money and discount values are parsed as Double, so fractional amounts carry binary
         * floating-point rounding.
         */
        @SerializedName("FavourableMoney")
        var favourableMoney: Double? = null

        @SerializedName("Id")
        var id: String? = null

        /**
         * This field is null rather than empty when the key is absent, unlike the lists in
         * RetData.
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

        /**
         * State, SysId and UserState are parsed as Int codes, while most identifiers in this class
         * are strings.
         */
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

    /**
     * Operation-log detail row holding its own Id together with a LogOptId, business id and
     * organization id; all fields are nullable.
     */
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
