/*
 * Request body for adding a prepayment to a hand card, with amount, card id, payment id and
 * remark.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 会员卡——预存款
 */
class BodyHandAddPrepay(ctx: Context) : ReqBaseModel(ctx){

    var Amount: Double? = null
    var HandCardId: String? = null
    var PaymentId: String? = null
    var Remark: String? = null
}
