/*
 * Gson-mapped response whose RetData is a nullable list of combo-box entries.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class ResPostComboBoxModel {
    @SerializedName(value = "RetData")
    var retData: List<RetPostComboBoxModel>? = null
}
