/*
 * Exposes a flow of ResAppointmentList1Model as a flow of its RetData: each collect re-collects
 * the source through OnListItemClickMapCollector wrapping the downstream collector.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.ResAppointmentList1Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnListItemClickMapFlow(
    private val source: Flow<ResAppointmentList1Model>
)  : Flow<ResAppointmentList1Model.RetData> {

    override suspend fun collect(collector: FlowCollector<ResAppointmentList1Model.RetData>) {
        source.collect(OnListItemClickMapCollector(collector))
    }
}
