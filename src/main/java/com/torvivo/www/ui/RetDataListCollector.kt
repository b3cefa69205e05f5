/*
 * Adapts a RetData-list collector to take whole list responses; each value is cast, and responses
 * lacking retData are skipped without emitting.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResAppointmentList1Model

import kotlinx.coroutines.flow.FlowCollector

internal class RetDataListCollector<T>(
    private val collector: FlowCollector<List<ResAppointmentList1Model.RetData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResAppointmentList1Model).retData?.let {
            collector.emit(it)
        }
    }
}
