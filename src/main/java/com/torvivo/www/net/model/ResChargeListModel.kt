package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.ChargeModel

/**
 *
 * 充值套餐
 */
data class ResChargeListModel(
    @SerializedName("RetData")
    var retData: List<ChargeModel>? = null
) : ResBaseModel()
