/*
 * Request body for refunding a prepayment, naming the prepay record by id rather than the card.
 */
package com.torvivo.www.common.model.net

import android.content.Context
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 会员卡——退款
 */
class BodyHandRefundPrepay(ctx: Context) : ReqBaseModel(ctx){

    var Amount: Double? = null
    var PrepayId: String? = null
    var PaymentId: String? = null
    var Remark: String? = null
}
