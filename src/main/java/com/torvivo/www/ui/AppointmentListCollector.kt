/*
 * Adapts an appointment-list collector to take page responses, forwarding only each one's
 * unwrapped appointment list.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResAppointmentListModel
import com.torvivo.www.net.model.ResAppointmentListPageModel

import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentListCollector<T>(
    private val collector: FlowCollector<List<ResAppointmentListModel.RetData.ResultModel.Appointment>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResAppointmentListPageModel).retData?.resultModel?.appointmentList?.let {
            collector.emit(it)
        }
    }
}
