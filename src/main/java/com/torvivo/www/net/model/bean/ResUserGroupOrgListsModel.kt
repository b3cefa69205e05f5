package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * The shops of the group (/api/Customer/GetGroupOrgList) a member can belong to.
 */
class ResUserGroupOrgListsModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<OrgEntry>? = null

    class OrgEntry {
        @SerializedName("Id")
        var id: String? = null

        @SerializedName("Name")
        var name: String? = null
    }
}
