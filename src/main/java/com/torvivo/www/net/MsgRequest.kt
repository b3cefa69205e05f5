/*
 * Request payload that Gson serializes with capitalized keys; each field starts with a preset
 * default that callers may overwrite.
 */
package com.torvivo.www.net

import com.google.gson.annotations.SerializedName

open class MsgRequest {
    @SerializedName("OrgId")
    var orgId: String? = "4"

    @SerializedName("PersonId")
    var personId: String? = "4"

    @SerializedName("SysId")
    var sysId: Int? = -1

    @SerializedName("DeviceToken")
    var deviceToken: String = "bugtoken"
}
