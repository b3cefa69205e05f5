/*
 * Request carrying a consumption record Id and the single redeem code whose consumption record is
 * voided.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 魔方团购 作废 消费单
 */
class ReqMoFangCancelReceiptConsume(ctx: Context) : ReqBaseModel(ctx) {
    var ConsumeId: String = ""
    var RedeemNo: String = ""
}
