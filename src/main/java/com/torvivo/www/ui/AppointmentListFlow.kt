/*
 * Turns a stream of appointment page responses into a stream of their appointment lists.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResAppointmentListModel
import com.torvivo.www.net.model.ResAppointmentListPageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppointmentListFlow(private val source: Flow<ResAppointmentListPageModel>) :
    Flow<List<ResAppointmentListModel.RetData.ResultModel.Appointment>> {
    override suspend fun collect(collector: FlowCollector<List<ResAppointmentListModel.RetData.ResultModel.Appointment>>) {
        // A page with a null retData, resultModel or appointmentList emits nothing, but an empty
        // list is still emitted.
        source.collect { model ->
            model.retData?.resultModel?.appointmentList?.let { collector.emit(it) }
        }
    }
}
