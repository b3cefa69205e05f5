/*
 * Wraps a list of RetConsumeSettleModel items under RetData. It extends ResBaseModel and takes no
 * Context.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

//消费结账
class ReqConsumeSettleListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: MutableList<RetConsumeSettleModel>? = null
}
