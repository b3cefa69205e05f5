/*
 * Request with an order number and a redeem code, both defaulting to empty strings.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 门店后台-验券-生成消费单数据
 */
class ReqReceiptPrepare(ctx: Context) : ReqBaseModel(ctx) {
    var OrderNo: String = ""
    var RedeemNo: String = ""
}
