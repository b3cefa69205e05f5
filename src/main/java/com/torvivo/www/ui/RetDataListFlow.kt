/*
 * Turns a flow of list responses into a flow of their RetData lists; collecting it collects the
 * source once, dropping responses without retData.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResAppointmentList1Model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetDataListFlow(
    private val flow: Flow<ResAppointmentList1Model>
) : Flow<List<ResAppointmentList1Model.RetData>> {
    override suspend fun collect(collector: FlowCollector<List<ResAppointmentList1Model.RetData>>) {
        flow.collect(RetDataListCollector(collector))
    }
}
