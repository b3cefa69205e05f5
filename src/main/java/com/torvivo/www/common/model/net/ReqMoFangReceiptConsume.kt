/*
 * Request holding one or more redeem codes, sent together as a single list.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 魔方团购 取消验券
 */
class ReqMoFangReceiptConsume(ctx: Context) : ReqBaseModel(ctx) {
    var RedeemNo: List<String>? = null
}
