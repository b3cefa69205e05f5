/*
 * Gson maps an update-check response onto ResUpdateModel, whose RetData holds the message,
 * download link, force flag, platform and version code.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResUpdateModel() : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {

        @SerializedName("content")
        var content: String? = null

        @SerializedName("download_url")
        var downloadUrl: String? = null

        @SerializedName("en_force")
        var enForce: Boolean? = null

        @SerializedName("platform")
        var platform: String? = null

        var show_ad: Boolean? = null

        @SerializedName("version_code")
        var versionCode: String? = null
    }
}
