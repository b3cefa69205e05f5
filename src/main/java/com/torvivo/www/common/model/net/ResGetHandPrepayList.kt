/*
 * Holds a prepay list response: each DataItem records pay, refund and used amounts, its related
 * payments, and a balance worked out from those amounts.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.ext.ResBaseModel

class ResGetHandPrepayList : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        var DataList: List<DataItem>? = null

    }

    class DataItem {

        var Id: String? = null
        var HandCardCode: String? = null
        var HandCardId: String? = null
        var OpenTime: Long? = null
        var OpenName: String? = null
        /**
         * amountYuE subtracts RefundAmount and UsedAmount from PayAmount, for example 100 - 20 -
         * 30 = 50, and it goes negative when refunds plus usage exceed the payment.
         */
        var PayAmount: Double? = null
        var RefundAmount: Double? = null
        var UsedAmount: Double? = null
        var RelatedPayment: List<RelatedPaymentItem>? = null

        // 账户余额 = 本金 - 退款 - 使用
        val amountYuE: Double get() = PayAmount.orZero() - RefundAmount.orZero() - UsedAmount.orZero()

    }

    class RelatedPaymentItem {

        var PaymentName: String? = null
        var PayAmount: Double? = null
        var PayType: Int? = null
        var Remark: String? = null

        /**
         * Only a PayType of 1 gives true.
         */
        val isZhiFu get() = PayType == 1

    }

}
