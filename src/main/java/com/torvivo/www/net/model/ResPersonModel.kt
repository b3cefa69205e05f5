/*
 * Gson response model for a single RetDataPerson record, with the same nested error holder as the
 * list variant. Both fields start null and stay null when the server omits their keys.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResPersonModel:ResBaseModel() {
    @SerializedName("Exception")
    var exception:Exception?=null
    @SerializedName("RetData")
    var retData:RetDataPerson?=null
    /**
     * This declaration shadows kotlin.Exception for everything inside ResPersonModel.
     */
    class Exception {
        @SerializedName("ClassName")
        var className: String? = null

        @SerializedName("Data")
        var `data`: Any? = null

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
