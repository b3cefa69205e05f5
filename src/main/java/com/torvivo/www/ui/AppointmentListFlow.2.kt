package com.torvivo.www.ui

import com.torvivo.www.net.model.ResAppointmentListModel
import com.torvivo.www.net.model.ResAppointmentListPageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppointmentListFlow(
    private val flow: Flow<ResAppointmentListPageModel>
) : Flow<List<ResAppointmentListModel.RetData.ResultModel.Appointment>> {
    override suspend fun collect(collector: FlowCollector<List<ResAppointmentListModel.RetData.ResultModel.Appointment>>) {
        // Every collect call collects the upstream again, so a cold upstream repeats its work for
        // each collector.
        flow.collect(AppointmentListCollector(collector))
    }
}
