/*
 * Reads a recharge detail response. "RetData" is parsed into RetRechargeDetailModel, or left null
 * when absent.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResRechargeDetailModel : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetRechargeDetailModel? = null

}
