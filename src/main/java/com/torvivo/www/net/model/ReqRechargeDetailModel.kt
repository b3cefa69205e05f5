/*
 * Recharge and consumption detail request that adds only the optional CardTradeId to
 * ReqBaseModel's fields.
 */
package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 充值消费列表页      请求  模型
 */
class ReqRechargeDetailModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("CardTradeId")
    var cardTradeId: String? = null      //会员卡交易id

}
