/*
 * Gson builds this response from JSON, reading its RetData object into the nested RetData class.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResVailWifiModel : ResBaseModel() {
    /** 回传数据*/
    @SerializedName("RetData")
    var retData: RetData? = null

    /** 回传数据*/
    class RetData {
        /**
         * Stays null when the JSON reply has no Result key.
         */
        @SerializedName("Result")
        var result: Boolean? = null
    }
}
