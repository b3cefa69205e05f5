/*
 * Formats, parses and shifts dates and times, using the pattern constants below with
 * SimpleDateFormat in the Chinese locale. Pattern strings act as receivers, so a call like
 * FORMAT_DATE.getNow() takes its pattern from the String it is called on. Server strings are read
 * through parseDate or getTimestamp1, which switch to the app server's time zone unless the device
 * is at UTC+8, while most formatting uses the device zone. The Context functions compare the
 * current clock time with the user's workTimeStart, so before that time the today, yesterday and
 * tomorrow dates move back one day. Each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.torvivo.www.utils

import android.content.Context
import com.torvivo.www.net.model.user as userBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

const val FORMAT_DATE = "yyyy-MM-dd"
const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
const val FORMAT_DATE_TIME_HH_mm = "yyyy-MM-dd HH:mm"
const val FORMAT_DATE_TIME_T = "yyyy-MM-dd'T'HH:mm:ss"
const val FORMAT_MONTH = "MM"
const val FORMAT_MONTH_DAY = "MM-dd"
const val FORMAT_SORT = "MM-dd HH:mm"
const val FORMAT_TIME = "HH:mm:ss"
const val FORMAT_TIME_HH_mm = "HH:mm"
const val FORMAT_YEAR = "yyyy"
const val FORMAT_YEAR_MONTH = "yyyy-MM"

const val MINUTE = 60
const val HOUR = 60 * 60 // 3600

val now: Long // 获取当前时间戳
    get() = Date().time

/**
 * The receiver is treated as a count of seconds: 3725 gives "01:02:05". Hours are not capped at
 * 24, so 90000 gives "25:00:00".
 */
fun Int.getMilli2Str(): String =
    String.format(
        "%02d:%02d:%02d",
        this / HOUR,
        this % HOUR / MINUTE,
        this % MINUTE
    )

fun Long.getMilli2Str(): String =
    String.format(
        "%02d:%02d:%02d",
        this / HOUR,
        this % HOUR / MINUTE,
        this % MINUTE
    )

/**
 * A null receiver yields 0L. Text that SimpleDateFormat.parse cannot read makes it throw
 * ParseException, which is not caught here.
 */
fun String?.getTimestamp1(): Long {
    return this?.run {
        val format = SimpleDateFormat(
            FORMAT_DATE_TIME,
            Locale.CHINESE
        ).xSetAppServerTimeZone()
        val date = format.parse(this)
        date?.time
    } ?: 0L
}

/**
 * A null receiver compares against 0, so it always counts as timed out.
 */
fun String?.isTimeOut1(): Boolean = now > (this?.getTimestamp1() ?: 0L)

// 剩余秒数，已过期时多减一秒
fun String?.getTimeRemain(): Long {
    val timestamp = getTimestamp1()
    val diff = timestamp - now
    val remain = timestamp - now
    // Integer division truncates toward zero, which the extra second works against. A deadline 500
    // ms ago gives (-500 - 1000) / 1000 = -1 instead of 0, so an expired time never reads as 0
    // seconds left.
    return (if (diff <= 0L) remain - 1000 else remain) / 1000
}

/**
 * onEach waits before each value is emitted, so the receiver itself arrives only after the first
 * delay. The flow is cold and keeps counting until its collector is cancelled.
 */
fun Long.interval(delay: Long = 1000L, step: Long = 1L): Flow<Long> = ((this..Long.MAX_VALUE step step)
    .asFlow()
    .onEach { delay(delay) })

fun String.formatDate(date: Date): String = SimpleDateFormat(this, Locale.CHINESE).format(date)
fun String.formatDate(time: Long): String = SimpleDateFormat(this, Locale.CHINESE).format(Date(time))

fun String.getNow(): String { // 按格式获取当前时间
    val sdf = SimpleDateFormat(this, Locale.CHINESE)
    return sdf.format(Date())
}
fun getYesterday() = dateBy(1.dayBefore).time
fun Long.getToDateTime(): String = FORMAT_DATE_TIME.formatDate(this) // 时间戳转为"yyyy-MM-dd HH:mm:ss"
fun Long.getToTime(): String = FORMAT_TIME.formatDate(this) // 时间戳转为 "HH:mm:ss"

fun String?.transFormatDate(formatOld: String = FORMAT_DATE_TIME_T, formatNew: String = FORMAT_DATE_TIME): String{
    return if(this==null) "" else try{
        formatNew.formatDate(formatOld.parseDate(this))
    }catch (e: Throwable){
        "--"
    }
}

/**
 * The receiver is the pattern. A null src, or text that neither this pattern nor FORMAT_DATE_TIME
 * can read, returns the current time instead of throwing.
 */
fun String.parseDate(src: String?): Date {
    return when(src){
        null -> Date()
        else -> try {
            with(SimpleDateFormat(this, Locale.CHINESE).xSetAppServerTimeZone()) {
                parse(src)
            }
        } catch (e: Throwable) {
            try {
                with(SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINESE).xSetAppServerTimeZone()) {
                    parse(src)
                }
            } catch (e: Throwable) {
                null
            }
        }
    } ?: Date()
}

/**
 * These add or subtract fixed 24-hour spans from now and format in the device zone. getTomorrow1
 * is two days ahead.
 */
fun String.getYesterday() = SimpleDateFormat(this, Locale.CHINESE).format(Date().time - 24 * 60 * 60 * 1000L)
fun String.getTomorrow() = SimpleDateFormat(this, Locale.CHINESE).format(Date().time + 24 * 60 * 60 * 1000L)
fun String.getTomorrow1() = SimpleDateFormat(this, Locale.CHINESE).format(Date().time + 24 * 60 * 60 * 1000L * 2)

// FORMAT_DATE_TIME 格式的时间
fun String?.xTransDateStr(to: String, from: String=FORMAT_DATE_TIME, defStr: String=""): String {
    // A null receiver or any failure returns defStr, which is empty by default.
    return if (this==null) defStr
            else try{
                to.formatDate(from.parseDate(this))
             }catch (e: Throwable){defStr}
}
fun String.getTimeShort(): String? {
    // Both parsing and formatting use the device zone, so the clock fields come back unchanged.
    val parse = SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINESE).parse(this)
    return parse?.run {
        FORMAT_TIME.formatDate(this)
    }
}

fun String.getTimeShort1(): String? = SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINESE).parse(this)?.run { FORMAT_TIME_HH_mm.formatDate(this) }

fun String.getParseYear(): String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(this)?.run {
    FORMAT_YEAR.formatDate(this)
}
fun String.getParseMonth(): String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(this)?.run {
    FORMAT_MONTH.formatDate(this)
}
fun String.getParseMonthDay(): String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(this)?.run {
    FORMAT_MONTH_DAY.formatDate(this)
}

fun String.parseYearFrom(format: String): String = format.parseDate(this).let { FORMAT_YEAR.formatDate(it) }

fun String.getTimeLong(): Long {
    // This parses only the time of day, anchored to the epoch day in the device zone. The values
    // are meaningful only when compared with each other, as isCross does.
    val parse = SimpleDateFormat(FORMAT_TIME, Locale.CHINESE).parse(this)
    return parse?.time ?: 0L
}

/**
 * This is true while the clock is earlier than workTimeStart. For example, with a start of
 * "06:00:00" and a time of 02:30:00, getTODAY_FIX gives yesterday's date and getTOMORROW_FIX gives
 * today's.
 */
inline fun Context.isCross(): Boolean = FORMAT_TIME.formatDate(now).getTimeLong() < this.userBean.workTimeStart.getTimeLong()
fun getYESTERDAY() = FORMAT_DATE.getYesterday()
inline fun Context.getYESTERDAY_FIX() = if(isCross()) FORMAT_DATE.formatDate(dateBy(-2 ,5)) else getYESTERDAY()
fun getTODAY() = FORMAT_DATE.getNow()
inline fun Context.getTODAY_FIX() = if(isCross()) getYESTERDAY() else getTODAY()
fun getTOMORROW() = FORMAT_DATE.getTomorrow()
inline fun Context.getTOMORROW_FIX() = if(isCross()) getTODAY() else getTOMORROW()
fun getThisMonth() = SimpleDateFormat(FORMAT_YEAR_MONTH, Locale.CHINESE).format(Date())
/**
 * Builds "yyyy-MM-01 " followed by the user's workTimeStart, marking where a month's business
 * period begins.
 */
inline fun Context.getLastMonthStart() = getLastMonth() + "-01 ${this.userBean.workTimeStart}"
inline fun Context.getThisMonthStart() = getThisMonth() + "-01 ${this.userBean.workTimeStart}"
inline fun Context.getThisMonthStart2() = getThisMonth() + "-01 00:00:00"
inline fun Context.getNextMonthStart() = getNextMonth() + "-01 ${this.userBean.workTimeStart}"
fun getLastMonth() = monthShift(-1)
fun getNextMonth() = monthShift(1)
fun String.getNextMonth() = this.monthShift(1)

fun String?.xApiTimeToDate(format: String=FORMAT_DATE_TIME): Date? {
    return if (this == null) null else try{
        format.parseDate(this)
    }catch (e: Throwable){null}
}

/**
 * The caller's calendar is modified in place and ends on the Sunday. Which Monday is chosen
 * follows the calendar's own first day of the week.
 */
fun getMondayAndSundayOfCurrentWeek(calendar: Calendar): Pair<String, String> {
    // 设置为星期一
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    val startMonday = SimpleDateFormat(FORMAT_DATE).format(calendar.getTime())

    // 设置为星期日
    calendar.add(Calendar.DAY_OF_MONTH, 6)
    val startSunday = SimpleDateFormat(FORMAT_DATE).format(calendar.getTime())

    return Pair(startMonday, startSunday)
}

fun getNowC(): Calendar = Calendar.getInstance()

private fun monthShift(shift: Int): String {// shift = 1/-1
    val sdf = SimpleDateFormat(FORMAT_YEAR_MONTH, Locale.CHINESE)
    val date = Date()
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Adding to MONTH rolls the year over, so December plus 1 gives January of the next year.
    calendar.add(Calendar.MONTH, shift)
    date.time = calendar.time.time
    return sdf.format(date)
}

private fun String.monthShift(shiftMouth: Int): String {
    val sdf = SimpleDateFormat(FORMAT_YEAR_MONTH, Locale.CHINESE)
    // Parsing "yyyy-MM" puts the day at the 1st, so adding a month never skips one. Unreadable
    // text falls back to the current month through parseDate.
    val date = (FORMAT_YEAR_MONTH).parseDate(this)
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(Calendar.MONTH, shiftMouth)
    date.time = calendar.time.time
    return sdf.format(date)
}
