/*
 * Response whose RetData is one RetDataOrg object; Gson rejects a JSON array here.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResOrgSetModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetDataOrg? = null
}
