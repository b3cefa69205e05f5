/*
 * Fills the activity's classics and data lists for the shift picker. It fetches the department's
 * shifts, sorts them with ClassComparator and puts a new, unsaved shift from params first. It then
 * runs addClassPersons and appends a header and a row for each shift in list order, awaiting each
 * step before the next.
 */
package com.torvivo.www.ui

import com.torvivo.www.utils.ifTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ShiftAttendanceEditActivity.loadClasses(scope: CoroutineScope){
    netClient.getClassList(deptId = params?.deptId).collect {
        classics.addAll(it.retData.orEmpty())
    }
    classics = classics.sortedWith(ClassComparator).toMutableList()
    // A shift without an id is the one being created, so there are no persons to fetch for it.
    if(params != null && params?.id == null){
        classics.add(0,params!!)
    }
    val list = classics
    scope.async { addClassPersons(list) }.await()
    // Each class is loaded one after another, waiting for the previous one to finish
    list.forEach {  classic->
        scope.async {
            val section = SectionModel()
            section.classic = classic
            // The new shift's staff come from params.attendanceList, all ticked and added to
            // selPersons; only a row item is added here, with no header.
            if(classic.id == null){
                section.persons = params?.attendanceList
                val node = SectionModel()
                section.persons?.forEach {
                    this@loadClasses.selPersons.add(it)
                    it.checked = true
                }
                node.persons = section.persons
                data.add(node)
            }else{
                // Every emission appends a header and then a row sharing the same persons list.
                netClient.getClassPersonList(classId = classic.id).collect {
                    section.persons = it.retData

                    data.add(section)
                    // The class matching params's id has its people preselected and written back
                    // as attendanceList.
                    (params?.id == section.classic?.id).ifTrue {
                        params?.attendanceList = section.persons
                        section.persons?.forEach {
                            this@loadClasses.selPersons.add(it)
                            it.checked = true
                        }
                    }

                    val node = SectionModel()
                    node.persons = section.persons
                    data.add(node)


                }
            }
        }.await()
    }

}
