/*
 * Same shape as ResUserSaveCustomerModel, but OtherInfo is List<Any>, so Gson fills it with
 * untyped maps, strings or doubles.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResUserSaveCustomerModel1 : ResBaseModel() {
    @SerializedName("RetData")
    var retData: GetCustomerEntry1? = null

    class GetCustomerEntry1 {
        @SerializedName("Result")
        var result: Boolean? = null

        @SerializedName("OtherInfo")
        var otherInfo: List<Any>? = null
    }

}
