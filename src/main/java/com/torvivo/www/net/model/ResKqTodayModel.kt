/*
 * Describes a Gson-mapped response that extends ResBaseModel with an optional error object and a
 * RetData summary. Gson fills each nested class from the JSON keys named in its SerializedName
 * annotations. Any key absent from the payload leaves its property null, so callers must
 * null-check every level from retData down to each AttPersonInfo field.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResKqTodayModel : ResBaseModel() {
    @SerializedName("Exception")
    var exception: Exception? = null

    @SerializedName("RetData")
    var retData: RetData? = null

    /**
     * One element of RetData.attPersonInfos; its time fields stay raw strings, so any parsing or
     * formatting is left to the caller.
     */
    class AttPersonInfo {
        @SerializedName("AttState")
        var attState: Int? = null

        @SerializedName("Etime")
        var etime: String? = null

        @SerializedName("OEtime")
        var oEtime: String? = null

        @SerializedName("OStime")
        var oStime: String? = null

        @SerializedName("PersonCode")
        var personCode: String? = null

        @SerializedName("PersonId")
        var personId: String? = null

        @SerializedName("PersonName")
        var personName: String? = null

        @SerializedName("PostType")
        var postType: Int? = null

        @SerializedName("SEtime")
        var sEtime: String? = null

        @SerializedName("Stime")
        var stime: String? = null

        @SerializedName("Stype")
        var stype: Int? = null

        @SerializedName("YEtime")
        var yEtime: String? = null

        @SerializedName("YStime")
        var yStime: String? = null
    }

    /**
     * Inside this class the name Exception resolves to this nested type, not kotlin.Exception, so
     * it cannot be thrown; each Any? property receives whatever Gson builds for that JSON value,
     * such as a map, list, Double or string.
     */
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

    class RetData {
        @SerializedName("AttNum")
        var attNum: Int? = null

        /**
         * Unlike its sibling keys this one starts in lowercase, and Gson matches names
         * case-sensitively, so the payload must use exactly this spelling.
         */
        @SerializedName("attPersonInfos")
        var attPersonInfos: List<AttPersonInfo>? = null

        @SerializedName("LateNum")
        var lateNum: Int? = null

        @SerializedName("LeaveNum")
        var leaveNum: Int? = null

        @SerializedName("MissNum")
        var missNum: Int? = null

        @SerializedName("VacNum")
        var vacNum: Int? = null
    }
}
