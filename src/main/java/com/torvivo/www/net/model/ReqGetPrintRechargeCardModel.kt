/*
 * Carries a single TradeId for Gson on top of a ReqBaseModel built from the given Context.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPrintRechargeCardModel(ctx: Context) : ReqBaseModel(ctx) {

    @SerializedName("TradeId")
    var tradeId: String? = null
}
