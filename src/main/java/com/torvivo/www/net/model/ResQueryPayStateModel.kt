/*
 * Response wrapper that adds a nullable RetData payload to the ResBaseModel fields.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResQueryPayStateModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData:RetQueryPayStateModel?=null
}
