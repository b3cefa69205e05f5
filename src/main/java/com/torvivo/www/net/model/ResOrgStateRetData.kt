/*
 * Holds one Result flag, which stays null when the key is missing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class ResOrgStateRetData {
    @SerializedName("Result")
    var result: Boolean? = null
}
