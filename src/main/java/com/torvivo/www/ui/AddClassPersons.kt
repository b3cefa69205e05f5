/*
 * Appends a notScheduling section to data, then feeds the fetched class person list through
 * MappedPersonFlow into SectionPersonsCollector, which fills it.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.RetClassModel

internal suspend fun ShiftAttendanceEditActivity.addClassPersons(c: List<RetClassModel>) {
    val section = SectionModel()
    section.classic = notScheduling
    data.add(section)
    val personListFlow = netClient.getClassPersonList()
    val mapped = MappedPersonFlow(personListFlow)
    mapped.collect(SectionPersonsCollector(section, this, c))
}
