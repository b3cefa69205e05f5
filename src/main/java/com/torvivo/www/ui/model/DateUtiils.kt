/*
 * Formats a Date as year-month-day text and parses full date-time strings. Each call builds its
 * own SimpleDateFormat, using the default locale and time zone.
 */
package com.torvivo.www.ui.model

import java.text.SimpleDateFormat
import java.util.Date

class DateUtiils {
    /**
     * 格式化日期（yyyy-MM-dd）
     */
    fun formatDate(date: Date): String {
        val df2 = SimpleDateFormat("yyyy-MM-dd")
        return df2.format(date)
    }

    /**
     * 将日期字符串（yyyy-MM-dd HH:mm:ss）转换为日期类型
     * @throws java.text.ParseException 字符串格式不符时
     */
    fun convertDate(dateString: String): Date? {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return df.parse(dateString)
    }
}
