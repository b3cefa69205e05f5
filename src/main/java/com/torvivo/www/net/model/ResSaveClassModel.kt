/*
 * Reads a save response, parsing "RetData" into RetSaveClassModel or leaving it null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResSaveClassModel :ResBaseModel(){
    @SerializedName("RetData")
    var retData:RetSaveClassModel?=null
}
