package com.torvivo.www.net.model

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

class ReqGetPrintRechargeCardModel(ctx: Context) : ReqBaseModel(ctx) {

    var TradeId: String? = null
}
