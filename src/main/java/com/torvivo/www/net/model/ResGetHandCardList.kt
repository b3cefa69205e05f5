/*
 * Reads the RetData key as a list of HandCardInfo, and an absent key leaves the list null.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.HandCardInfo

class ResGetHandCardList : ResBaseModel() {

    @SerializedName("RetData")
    var retData : List<HandCardInfo>? = null

}
