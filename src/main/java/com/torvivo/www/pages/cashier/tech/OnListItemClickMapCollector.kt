package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.ResAppointmentList1Model
import kotlinx.coroutines.flow.FlowCollector

class OnListItemClickMapCollector(
    private val collector: FlowCollector<ResAppointmentList1Model.RetData>
) : FlowCollector<ResAppointmentList1Model> {
    override suspend fun emit(value: ResAppointmentList1Model) {
        // Each record of the list is emitted on its own; a null retData emits nothing.
        value.retData?.forEach { collector.emit(it) }
    }
}
