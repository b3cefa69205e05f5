/*
 * Day arithmetic, formatting, parsing and duration helpers over Joda-Time and epoch milliseconds.
 * Day starts come from withTimeAtStartOfDay in the default time zone, while day offsets add fixed
 * 86,400,000 ms steps. getDayStartRangeFromToday and checkTimeRangValid build on these. Parsing
 * tries three patterns in turn. The two timeBetween overloads return a non-negative Duration,
 * which timeBetweenToHourMin turns into hour and minute text.
 */
package com.torvivo.www.utils

import android.util.Log
import com.torvivo.www.extensions.xTrueOrEmptyStr
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import java.util.Date

object AppTimeUtils {
    const val TIME_FORMAT_SERVER_API = "yyyy-MM-dd HH:mm:ss"

    /**
     * 1天多少秒
     */
    const val TIME_SECONDS_ONE_DAY = 86400L

    /**
     * 1天多少毫秒
     */
    const val TIME_MILLIS_ONE_DAY = 86400 * 1000L

    /**
     * 今日开始毫秒
     */
    val todayStartMillis: Long
        get() {
            val dateTime = DateTime.now()
            return dateTime.withTimeAtStartOfDay().millis
        }

    /**
     * 某时间的 天开始毫秒
     */
    fun Long.xDayStartMillis(): Long {
        val dateTime = DateTime(this)
        return dateTime.withTimeAtStartOfDay().millis

    }

    /**
     *
     * @param dayCount 往后多少天,例如昨天为 -1,明天为1,后天为2
     * @param todayOffset 与今日差距, 例如今日为0,前天为-2,大前天为-3,后天为2,大后天为3;
     * @return 开始时间[Pair].first 和结束时间[Pair.second]
     */
    fun getDayStartRangeFromToday(dayCount: Int = 0, todayOffset: Int = 0): Pair<Long, Long> {
        // Days are added as whole 86,400,000 ms steps, not calendar days, and the end is the start
        // of the day after the last one covered. Example: dayCount 0 gives today to tomorrow,
        // dayCount 2 gives today to three days later, and dayCount -1 gives yesterday to tomorrow,
        // so a negative count still includes the offset day.
        val todayStart = todayStartMillis.xAddDaysMillis(todayOffset)
        return if (dayCount >= 0) {
            todayStart to todayStart.xAddDaysMillis(dayCount + 1)
        } else {
            todayStart.xAddDaysMillis(dayCount) to todayStart.xAddDaysMillis(1)
        }
    }

    /**
     * 判断一对毫秒时刻的天数差，是否在 0 到 maxDaySpan 天的范围内。
     */
    fun checkTimeRangValid(
        sTime: Long?, eTime: Long?,
        maxDaySpan: Int,
        onStartEmpty: () -> Unit,
        onEndEmpty: () -> Unit,
        onFail: () -> Unit
    ): Boolean {
        val endTime = eTime ?: Date().time

        // The null checks run in order, so only the first failing callback fires.
        if (sTime == null) {
            onStartEmpty()
            return false
        }

        if (eTime == null) {
            onEndEmpty.invoke()
            return false
        }

        // getDaySpan compares the two day starts, so 23:00 one day to 01:00 the next counts as 1.
        // An end day before the start day gives a negative span, which fails.
        val daySpan = getDaySpan(sTime, endTime)

        if (daySpan < 0 || daySpan > maxDaySpan) {
            onFail()
            return false
        }

        return true
    }

    /**
     * 在某时刻上增加天数
     *
     * @return Long 增加后的毫秒时刻
     */
    fun Long.xAddDaysMillis(dayCount: Int): Long = this + dayCount * TIME_MILLIS_ONE_DAY

    /**
     * 两个时刻所在天的开始之间相差的天数
     */
    fun getDaySpan(sTime: Long, eTime: Long): Int =
        ((eTime.xDayStartMillis() - sTime.xDayStartMillis()) / TIME_MILLIS_ONE_DAY).toInt()

    fun Long?.xToServerApiTimeStr(): String? {
        return this?.let { TIME_FORMAT_SERVER_API.formatDate(it) }
    }

    /**
     * Both formatters return null for a null time; this one accepts any pattern.
     */
    fun Long?.xToTimeStr(format: String = TIME_FORMAT_SERVER_API): String? {
        return this?.let { format.formatDate(it) }
    }

    /**
     * 尝试解析 网络层服务器返回的 全时间时间对象,目前支持:
     * * yyyy-MM-dd HH:mm:ss
     * * yyyy-MM-dd'T'HH:mm:ss
     * * yyyy-MM-dd HH:mm
     */
    fun parseNetWholeDateTime(src: String?): DateTime? {
        if (src == null) return null
        // Patterns are tried from the most complete down, and each failure is logged before the
        // next one is tried. A failure of the last pattern throws out of this method.
        var dateTime: DateTime? = null
        try {
            dateTime = DateTime.parse(src, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        } catch (e: Throwable) {
            Log.w("safeRun-Error", e)
            try {
                dateTime = DateTime.parse(src, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
            } catch (e2: Throwable) {
                Log.w("safeRun-Error", e2)
                // 最后一种格式解析失败时异常向外抛出
                dateTime = DateTime.parse(src, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm"))
            }
        }
        return dateTime
    }

    /**
     * 计算指定时间格式字符串与某个时间之间的时间差
     *
     * @param endTimeString 第一个时间说字符串
     * @param endTimePattern 第一个时间说pattern
     * @param startTime 第二个时间参数，默认为now
     * @param isEndAfterStart 是否endTime在startTime之后，否则endTime在startTime之前
     */
    fun timeBetween(
        endTimeString: String, endTimePattern: String, startTime: DateTime = DateTime.now(),
        isEndAfterStart: Boolean = true
    ): Duration? {
        try {
            // A string that does not match the pattern is caught below and yields null.
            val endTime = DateTime.parse(endTimeString, DateTimeFormat.forPattern(endTimePattern))
            return timeBetween(endTime, startTime, isEndAfterStart)
        } catch (e: Throwable) {
            println("时间格式错误: " + e.message)
            return null
        }
    }

    /**
     * 计算两个时间之间的时间差
     *
     * @param endTime 第一个时间
     * @param startTime 第二个时间参数，默认为now
     * @param isEndAfterStart 是否endTime在startTime之后，否则endTime在startTime之前 默认true
     */
    fun timeBetween(
        endTime: DateTime, startTime: DateTime = DateTime.now(),
        isEndAfterStart: Boolean = true
    ): Duration? {
        val duration: Duration
        try {
            // isEndAfterStart only picks the argument order, so a difference in the other
            // direction is negative and returns null. Example: end 10:00 and start 09:00 give one
            // hour when true and null when false.
            duration = if (isEndAfterStart) {
                Duration(startTime, endTime)
            } else {
                Duration(endTime, startTime)
            }
            //时间差不能为负数
            if (duration.millis < 0) {
                return null
            }
        } catch (e: Throwable) {
            println("时间格式错误: " + e.message)
            return null
        }

        return duration
    }

    /**
     * 计算两个时间之间的时间差，格式化成（多少小时多少分钟）
     *
     * @param endTime 第一个时间
     * @param startTime 第二个时间参数，默认为now
     */
    fun timeBetweenToHourMin(endTime: DateTime, startTime: DateTime = DateTime.now(),isEndAfterStart: Boolean = true): String? {
        val duration = timeBetween(endTime, startTime,isEndAfterStart) ?: return null
        // standardHours is the total, so 26 hours stay 26 rather than wrapping, and minutes are
        // the remainder. Example: 90 min 30 s gives 1时30分, 40 s gives 1分, and a zero duration
        // leaves both conditions false.
        val hour = duration.standardHours
        var min = duration.standardMinutes % 60

        if (min == 0L && hour == 0L && duration.millis > 0L) {
            min = 1L
        }      //不满1分钟按1分钟计算

        return "%s%s".format(
            (hour > 0).xTrueOrEmptyStr { "${hour}时" },
            (min > 0).xTrueOrEmptyStr { "${min}分" },
        )
    }

}
