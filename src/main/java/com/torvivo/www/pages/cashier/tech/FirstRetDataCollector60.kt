/*
 * Passes each response's first RetData entry on to the wrapped collector.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.ResAppointmentList1Model

import kotlinx.coroutines.flow.FlowCollector

internal class FirstRetDataCollector60(private val collector: FlowCollector<ResAppointmentList1Model.RetData?>) :
    FlowCollector<ResAppointmentList1Model> {
    override suspend fun emit(value: ResAppointmentList1Model) {
        // Absent or empty retData is sent downstream as null.
        collector.emit(value.retData?.firstOrNull())
    }
}
