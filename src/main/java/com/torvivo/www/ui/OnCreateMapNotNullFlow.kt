/*
 * Presents a payment type response flow as a flow of non-null RetData lists by sending each
 * upstream collection through OnCreateMapNotNullCollector, which drops responses with null
 * retData.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPaymentTypeListModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnCreateMapNotNullFlow(
    private val upstream: Flow<ResPaymentTypeListModel>,
) : Flow<List<ResPaymentTypeListModel.RetData>> {

    override suspend fun collect(collector: FlowCollector<List<ResPaymentTypeListModel.RetData>>) {
        upstream.collect(OnCreateMapNotNullCollector<List<ResPaymentTypeListModel.RetData>>(collector))
    }
}
