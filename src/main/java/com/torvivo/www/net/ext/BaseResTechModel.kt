package com.torvivo.www.net.ext

import com.google.gson.annotations.SerializedName

/**
 * The answer to a technician change: one message per changed line in RetData, e.g. "更换成功".
 */
class BaseResTechModel : ResBaseModel() {
    @SerializedName("RetData")
    var retTechData: List<String>? = null
}
