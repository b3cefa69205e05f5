/*
 * Gson response model for a list of RetDataPerson entries and a server-side error description. The
 * nested Exception class only holds deserialized fields; it is not a Throwable. Both fields start
 * null and stay null when their JSON keys are absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResPersonListModel:ResBaseModel() {
    /**
     * Inside this class the name Exception resolves to the nested holder below, not
     * kotlin.Exception, so instances cannot be thrown or caught.
     */
    @SerializedName("Exception")
    var exception:Exception?=null
    @SerializedName("RetData")
    var retData:List<RetDataPerson>?=null
    class Exception {
        @SerializedName("ClassName")
        var className: String? = null

        /**
         * Fields typed Any take whatever JSON shape arrives, which Gson turns into maps, lists,
         * strings, numbers or booleans, so callers must check the runtime type.
         */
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
