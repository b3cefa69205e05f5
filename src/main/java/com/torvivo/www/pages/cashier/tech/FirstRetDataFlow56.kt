/*
 * Exposes each upstream response as its first RetData by routing upstream emissions through
 * FirstRetDataCollector56.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.ResAppointmentList1Model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FirstRetDataFlow56(private val upstream: Flow<ResAppointmentList1Model>) :
    Flow<ResAppointmentList1Model.RetData?> {
    override suspend fun collect(collector: FlowCollector<ResAppointmentList1Model.RetData?>) {
        // Every collect call starts its own collection of upstream.
        upstream.collect(FirstRetDataCollector56(collector))
    }
}
