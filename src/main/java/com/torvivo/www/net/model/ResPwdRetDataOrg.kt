/*
 * Gson-mapped result holding a Flag boolean and a Msg string.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ResPwdRetDataOrg {
    @SerializedName("Flag")
    var flag: Boolean? = false

    @SerializedName("Msg")
    var msg: String? =""
}
