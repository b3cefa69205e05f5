/*
 * Gson holder for the LogOpt, OrgId and SysId keys; every property is nullable, so absent keys
 * stay null.
 */
package com.torvivo.www.ui.model

import com.google.gson.annotations.SerializedName

class AuthSocketModel{

    @SerializedName("LogOpt")
    var logOpt: LogOpt? = null

    @SerializedName("OrgId")
    var orgId: String? = null

    @SerializedName("SysId")
    var sysId: Int? = null

}
