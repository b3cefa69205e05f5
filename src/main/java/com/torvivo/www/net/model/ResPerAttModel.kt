/*
 * Describes the JSON reply to a clock-in request for Gson to fill. The outer object holds an
 * optional RetData payload and an optional Exception record. Each @SerializedName binds one JSON
 * key to one property. Every property defaults to null or zero, so a key missing from the reply
 * keeps that default and the parse does not fail. Callers must null-check both retData and
 * exception before reading them.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * 打卡
 */
class ResPerAttModel(

    @SerializedName("Exception")
    var exception: Exception? = null,
    @SerializedName("RetData")
    var retData: RetData? = null
) : ResBaseModel() {

    /**
     * Payload of a successful reply. All text values, times included, stay raw strings, so any
     * parsing or formatting falls to the caller.
     */
    class RetData {

        @SerializedName("AttDate")
        var attDate: String? = null

        @SerializedName("AttId")
        var attId: String? = null

        @SerializedName("AttWeek")
        var attWeek: String? = null

        @SerializedName("ClassId")
        var classId: String? = null

        @SerializedName("ClassName")
        var className: String? = null

        /**
         * 考勤时间
         */
        @SerializedName("ClockinOffWork")
        var clockinOffWork: String? = null
        /**
         * 打卡时间
         */
        @SerializedName("ClockinOnWork")
        var clockinOnWork: String? = null

        /**
         * The only non-nullable number here, so a missing or null key reads 0 and looks the same
         * as a real 0.
         */
        @SerializedName("DoAttCardMode")
        var doAttCardMode: Int = 0

        @SerializedName("DoAttCardModeName")
        var doAttCardModeName: String? = null

        @SerializedName("DoAttCardModeNameSub")
        var doAttCardModeNameSub: String? = null

        @SerializedName("Etime")
        var etime: String? = null

        @SerializedName("Msg")
        var msg: String? = null

        @SerializedName("OEtime")
        var oEtime: String? = null

        @SerializedName("OEtimeStr")
        var oEtimeStr: String? = null

        @SerializedName("OStime")
        var oStime: String? = null

        @SerializedName("OStimeStr")
        var oStimeStr: String? = null

        @SerializedName("Stime")
        var stime: String? = null

        /**
         * Null, not empty, when the key is missing, so iterate it only after a null check.
         */
        @SerializedName("wIFIsetReponses")
        var wIFIsetReponses: List<WIFIsetReponse>? = null

        class WIFIsetReponse {

            @SerializedName("WifiName")
            var wifiName: String? = null

            @SerializedName("WifiSSID")
            var wifiSSID: String? = null
        }
    }

    /**
     * Fields typed Any? take whatever JSON shape arrives: Gson turns objects into maps, arrays
     * into lists and numbers into Double.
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
}
