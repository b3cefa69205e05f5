package com.torvivo.www.ui

import com.torvivo.www.net.model.RetClassModel

// Puts the currently edited class first
class ClassicComparator(
    private val activity: ShiftAttendanceEditActivity
) : Comparator<RetClassModel> {
    /**
     * All other pairs compare equal, so a stable sort keeps their order.
     */
    override fun compare(o1: RetClassModel?, o2: RetClassModel?): Int = when {
        o1?.id == activity.params?.id -> -1
        o2?.id == activity.params?.id -> 1
        else -> 0
    }
}

/** The name ShiftAttendanceEditActivity.loadClasses sorts with: the comparator bound to this activity. */
internal val ShiftAttendanceEditActivity.ClassComparator: Comparator<RetClassModel>
    get() = ClassicComparator(this)
