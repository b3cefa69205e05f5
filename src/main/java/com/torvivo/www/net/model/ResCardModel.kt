package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.model.CardModel

/**
 *
 * 实体卡的封装数据类
 */
data class ResCardModel(
    @SerializedName("RetData")
    var retData: List<CardModel>?
) : ResBaseModel()
