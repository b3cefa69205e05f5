/*
 * Formats how long ago a "yyyy-MM-dd HH:mm:ss" timestamp was, counted in calendar days.
 * calculateTimeDifference yields a months/days pair, and timeStringToDays renders it as text. The
 * text is empty when the input is null, empty or unparsable.
 */
@file:JvmName("CashierDetailHuiYuanVDKt")

package com.torvivo.www.pages.cashierdatail.huiyuan

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val DOT = " · "


fun timeStringToDays(timeString: String?): String {

    val pair = calculateTimeDifference(timeString)

    return if (pair != null) {
        if (pair.first > 0) {

            // Zero remaining days drop the day part, so (1, 0) gives "1个月", while zero months show
            // days only.
            if (pair.second == 0) {
                "${pair.first}个月"
            } else {
                "${pair.first}个月${pair.second}天"
            }
        } else {
            "${pair.second}天"
        }
    } else {
        ""
    }

}

private fun calculateTimeDifference(createTime: String?): Pair<Int, Int>? {

    if (createTime.isNullOrEmpty()) {
        return null
    }

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 将 createTime 转换为 Date 对象
    val createDate = try {
        dateFormat.parse(createTime)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: return null


    // 将创建日期的时间部分设置为零点0分1秒
    val createDateStart: Date = Calendar.getInstance().apply {
        time = createDate
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 1
    }.time

    // 获取当前日期，并将时间部分设置为零点0分5秒
    val currentDateStart: Date = Calendar.getInstance().apply {
        time = Date() // 当前时间
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 5
    }.time

    // Adding 1 counts the creation day itself: the same day gives 1, and forty-five days later
    // gives 46, which the split below turns into (1, 16).
    val xx = ((currentDateStart.time - createDateStart.time) / (1000 * 60 * 60 * 24)).toInt() + 1

    // Months are plain 30-day blocks, not calendar months.
    val months = xx / 30
    val day = xx % 30

    return Pair(months, day)
}
