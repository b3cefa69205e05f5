/*
 * For each emitted person list, keeps persons whose classId is not among the given classes' ids
 * and whose deptId equals params.deptId. It stores them on the section and appends a second
 * section sharing them to data.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.net.model.RetDataPerson
import kotlinx.coroutines.flow.FlowCollector

internal class SectionPersonsCollector(
    private val section: SectionModel,
    private val activity: ShiftAttendanceEditActivity,
    private val c: List<RetClassModel>
) : FlowCollector<List<RetDataPerson>> {
    override suspend fun emit(value: List<RetDataPerson>) {
        section.persons = value.filterNot { person ->
            c.mapNotNull { it.id }.contains(person.classId)
        }.filter { it.deptId == activity.params?.deptId }
        activity.data.add(SectionModel().apply { persons = section.persons })
    }
}
