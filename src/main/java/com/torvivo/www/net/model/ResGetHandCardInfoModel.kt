/*
 * Carries one RetHandCardInfoModel under RetData, which is null if the reply omits that key.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetHandCardInfoModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetHandCardInfoModel? = null
}
