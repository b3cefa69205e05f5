/*
 * Wraps a flow of payment-type responses. When the wrapper is collected, every upstream value goes
 * through PaymentTypeFilterCollector, so only the filtered cash entries come out.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPaymentTypeListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentTypeFilterFlow(private val flow: Flow<ResPaymentTypeListModel>) :
    Flow<List<ResPaymentTypeListModel.RetData>> {
    override suspend fun collect(collector: FlowCollector<List<ResPaymentTypeListModel.RetData>>) {
        return flow.collect(PaymentTypeFilterCollector(collector))
    }
}
