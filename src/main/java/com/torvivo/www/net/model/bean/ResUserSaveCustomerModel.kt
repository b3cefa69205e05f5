/*
 * Response to saving a customer: adds to ResBaseModel a RetData holding a result flag and a list
 * of id/name pairs.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResUserSaveCustomerModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: GetCustomerEntry? = null

    class GetCustomerEntry {

        @SerializedName("Result")
        var result: Boolean? = null

        @SerializedName("OtherInfo")
        var otherInfo: List<OtherSaveCustomerInfo>? = null


    }

    /**
     * Declared beside GetCustomerEntry, not inside it, so it is referenced as
     * ResUserSaveCustomerModel.OtherSaveCustomerInfo.
     */
    class OtherSaveCustomerInfo {

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

    }

}
