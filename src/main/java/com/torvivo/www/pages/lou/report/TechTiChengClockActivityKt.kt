/*
 * Builds a report's query time range text: a label chosen by timeType, then the start and end
 * times without seconds.
 */
@file:JvmName("TechTiChengClockActivityKt")

package com.torvivo.www.pages.lou.report

import com.torvivo.www.extensions.xRemoveSeconds

fun getReportQueryTimeStr(sTime: String, eTime: String, timeType: Int? = null): String {
    return (if (timeType == null) "" else if (timeType == 1) "结账时间" else "下单时间") +
        " " + sTime.xRemoveSeconds + " 至 " + eTime.xRemoveSeconds
}
