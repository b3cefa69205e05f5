package com.torvivo.www.utils

import com.torvivo.www.net.appServerTimeZone
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * 获取当前手机时区
 * 是否是中国时区
 */
fun isChinaTimeZone() = (TimeZone.getDefault().rawOffset / (1000 * 60 * 60)) == 8

/**
 * 非中国时区时，设置为App服务器的时区
 */
fun SimpleDateFormat.xSetAppServerTimeZone(): SimpleDateFormat {
    // Mutates and returns the same formatter. rawOffset ignores daylight saving.
    return this.also {
        if (!isChinaTimeZone()) {
            it.timeZone = appServerTimeZone
        }
    }
}

/**
 * 返回带有时区的时间
 * @param from 传入时间的格式，默认是 FORMAT_DATE_TIME
 * @param to 目的格式 ，默认是 FORMAT_DATE_TIME
 */
fun String?.xTimeStrWithTimeZone(
    from: String = FORMAT_DATE_TIME,
    to: String = FORMAT_DATE_TIME
): String? {
    // In UTC+8 the time needs no shift: the input returns unchanged when `from` is `to`.
    if (isChinaTimeZone() && from == to) {
        return this
    }

    return this.xTransDateStr(to, from)
}
