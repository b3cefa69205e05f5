/*
 * Orders clock records by cTime, parsed to dates with the given format, earliest first. parse
 * throws on text the format cannot read.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.ui.model.TechnicianClockInfo

import java.text.SimpleDateFormat

internal class TechnicianClockInfoComparator(
    private val dateFormat: SimpleDateFormat
) : Comparator<TechnicianClockInfo> {

    override fun compare(o1: TechnicianClockInfo, o2: TechnicianClockInfo): Int {
        return compareValues(
            dateFormat.parse(o1.cTime),
            dateFormat.parse(o2.cTime)
        )
    }
}
