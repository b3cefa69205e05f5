/*
 * Collects class responses from a flow and appends each non-null retData list to the activity's
 * classics; responses without retData add nothing.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResClassModel
import kotlinx.coroutines.flow.FlowCollector

internal class ClassicsCollector(
    private val activity: ShiftAttendanceEditActivity
) : FlowCollector<ResClassModel> {
    override suspend fun emit(value: ResClassModel) {
        value.retData?.let { activity.classics.addAll(it) }
    }
}
