/*
 * Response whose RetData is a ResOrgStateRetData object holding one nullable Result flag.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResOrgStateModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: ResOrgStateRetData? = null
}
