/*
 * Reads "RetData" as a list of entries, each with Id, Name, OptId, OptTime, OrgId and State, all
 * nullable so missing keys leave null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRoomTechTypeListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RetData>? = null

    class RetData {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("OptId")
        var optId: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        /**
         * State is an Int code, and no meaning is given to its values here.
         */
        @SerializedName("State")
        var state: Int? = null
    }
}
