/*
 * Reads a recharge list response whose "RetData" object becomes a ResRechargeModel.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRechargeListModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: ResRechargeModel? = null
}
