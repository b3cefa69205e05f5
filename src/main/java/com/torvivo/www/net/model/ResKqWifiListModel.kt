/*
 * Maps a Gson response whose RetData is a JSON array rather than a single object, with each
 * element carrying one record of string fields, next to an Exception block shaped like the one in
 * ResKqTodayModel.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResKqWifiListModel : ResBaseModel() {
    @SerializedName("Exception")
    var exception: Exception? = null

    /**
     * This is null when the key is missing and an empty list when the payload sends an empty
     * array, so both cases need handling before iterating.
     */
    @SerializedName("RetData")
    var retData: List<RetData>? = null

    /**
     * Shadows kotlin.Exception inside this class; the Any? fields hold Gson's generic form of
     * whatever value arrives.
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
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Operator")
        var operator: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("WifiName")
        var wifiName: String? = null

        @SerializedName("WifiSSID")
        var wifiSSID: String? = null
    }
}
