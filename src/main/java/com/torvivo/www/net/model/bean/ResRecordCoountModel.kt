/*
 * Gson-mapped response whose RetData holds one Count, which defaults to 0 when the key is missing.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResRecordCoountModel {
    @SerializedName(value = "RetData")
    var retData: RecordEntry? = null

    class RecordEntry    {
        @SerializedName(value = "Count")
        var count: Int = 0
    }
}
