/*
 * Parses "RetData" into RetQueryPayStateModel, which stays null when the key is absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResScanReversePayModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetQueryPayStateModel? = null

}
