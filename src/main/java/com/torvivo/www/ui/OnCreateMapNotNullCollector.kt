/*
 * Turns each payment type list response into its retData with null entries removed and passes that
 * list downstream; a null retData emits nothing, but an empty list is still passed on.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPaymentTypeListModel

import kotlinx.coroutines.flow.FlowCollector

class OnCreateMapNotNullCollector<T>(
    private val downstream: FlowCollector<List<ResPaymentTypeListModel.RetData>>,
) : FlowCollector<ResPaymentTypeListModel> {

    override suspend fun emit(value: ResPaymentTypeListModel) {
        val transformedValue = value.retData?.filterNotNull()
        if (transformedValue != null) {
            downstream.emit(transformedValue)
        }
    }
}
