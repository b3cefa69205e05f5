/*
 * Bounds for the filter date picker, from 36 months back to 12 months ahead.
 */
package com.torvivo.www.pages.lou.reservation.list

/**可选日期范围相对当前月份的偏移量（单位：月）*/
internal const val earliestStartMonthOffset: Int = -36
internal const val latestEndMonthOffset: Int = 12 * 1
