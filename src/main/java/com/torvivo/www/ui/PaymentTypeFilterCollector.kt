/*
 * Filters each emitted payment-type response down to its non-null entries that are flagged as cash
 * and whose paymentType is not 24, then forwards that list. A response without retData emits
 * nothing.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPaymentTypeListModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentTypeFilterCollector<T>(private val collector: FlowCollector<List<ResPaymentTypeListModel.RetData>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        ((value as ResPaymentTypeListModel).retData?.filterNotNull())?.filter {
            it.paymentType != 24
        }?.filter {
            it.isCash == true
        }?.let {
            collector.emit(it)
        }
    }
}
