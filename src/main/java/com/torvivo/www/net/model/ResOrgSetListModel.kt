/*
 * Response whose RetData is a JSON array of RetDataOrg, unlike ResOrgSetModel's single object.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResOrgSetListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: List<RetDataOrg>? = null
}
