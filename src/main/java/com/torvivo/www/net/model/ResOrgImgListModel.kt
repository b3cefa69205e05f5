/*
 * Here RetData is a single object rather than a list, and it wraps the OrgImgList array.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResOrgImgListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("OrgImgList")
        var orgImgList: List<OrgImg>? = null

        /**
         * One image entry with its creation time, title and Url, all kept as unvalidated strings.
         */
        class OrgImg {
            @SerializedName("CTime")
            var cTime: String? = null

            @SerializedName("Title")
            var title: String? = null

            @SerializedName("Url")
            var url: String? = null
        }
    }
}
