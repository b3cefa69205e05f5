/*
 * Wraps the JSON "OtherInfo" object as a RetSaveClassInfoModel result.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

class RetSaveClassModel {

    @SerializedName("OtherInfo")
    var result: RetSaveClassInfoModel? = null
}
