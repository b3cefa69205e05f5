/*
 * Formatting and rounding helpers for money Doubles, which treat null as 0.0 except
 * getMoneyOmitDecimalTailZero, plus a CalendarView data adapter. discountMoney picks one of the
 * rounding helpers by the organization's discType, and several helpers parse their own formatted
 * strings back into numbers.
 */
package com.torvivo.www.utils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.torvivo.www.App
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * 适配CalendarView数据
 */
fun CalendarView.setData(data: List<Calendar>) {
    // Keys each Calendar by its toString; when two share a key, associateBy keeps the last.
    setSchemeDate(data.associateBy { it.toString() })
}


/**
 * 获取服务器累带的2位小数点
 */
fun Double?.getMoney(): String {
    // Setting both the minimum and maximum fraction digits to 2 forces exactly two decimals: 2.5
    // gives "2.50", 3.14159 gives "3.14" and null gives "0.00".
    val format = DecimalFormat("#.##")
    // 设置四舍五入的精确度
    format.maximumFractionDigits = 2
    // 设置最小小数位数
    format.minimumFractionDigits = 2
    // 设置舍入模式
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(this ?: 0.0)
}

fun Double?.getMoneyOmitDecimalTailZero(): String {
    if (this == null) {
        return ""
    }
    // 判断数字是否为整数
    if (this % 1.0 == 0.0) {
        return "${this.toInt()}"
    }
    val string = String.format("%.2f", this)
    return string.trimEnd('0').trimEnd('.')
}

/**
 * 获取2位小数点,DOUBLE型
 */
fun Double?.getMoneyDouble(): Double {
    return getMoney().toDouble()
}

/**
 *获取四舍五入保留整数
 */
fun Double?.getMoneyRoundHalfUp(): String {
    val format = DecimalFormat("#")
    // 设置四舍五入的精确度
    format.maximumFractionDigits = 0
    // 设置最小小数位数
    format.minimumFractionDigits = 0
    // 设置舍入模式
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(this ?: 0.0)
}


/**
 * 获取就近取整的整数，恰好为.5时舍去
 */
fun Double?.getMoneyRoundHalfDown(): String {
    // HALF_DOWN differs from getMoneyRoundHalfUp only at exactly .5: 2.5 gives "2" while 2.6 gives
    // "3".
    val format = DecimalFormat("#")
    // 设置四舍五入的精确度
    format.maximumFractionDigits = 0
    // 设置最小小数位数
    format.minimumFractionDigits = 0
    // 设置舍入模式
    format.roundingMode = RoundingMode.HALF_DOWN
    return format.format(this ?: 0.0)
}

/**
 * 先保留三位小数，再向上取整
 */
fun Double?.getMoneyFLOOR(): Int = ceil(this.getMoneyThree().toDouble()).toInt()

/**
 *服务器三位小数四舍五入,再转成字符
 */
fun Double?.getMoneyThree(): String {
    // getMoneyFLOOR rounds through this three-decimal step before taking the ceiling. So 2.0004
    // becomes "2.000" and stays 2, while 2.0006 becomes "2.001" and rises to 3.
    val format = DecimalFormat("#.###")
    // 设置四舍五入的精确度
    format.maximumFractionDigits = 3
    // 设置最小小数位数
    format.minimumFractionDigits = 3
    // 设置舍入模式
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(this ?: 0.0)
}

/**
 * 去掉小数。
 */
fun Double?.getMoneyRoundDown(): String {
    val format = DecimalFormat("#")
    // 设置四舍五入的精确度
    format.maximumFractionDigits = 0
    // 设置最小小数位数
    format.minimumFractionDigits = 0
    // 设置舍入模式
    format.roundingMode = RoundingMode.DOWN
    // DOWN truncates toward zero: 2.9 gives "2" and -2.9 gives "-2".
    return format.format(this ?: 0.0)
}

/**
 * 膳食服务器折扣根据不同的配置对数据处理
 */
fun Double?.discountMoney(ctx: App?): Double {


    // discType 1 rounds half-up to a whole number, and 3 rounds to three decimals and then up. 0,
    // 2, any other value, or a null ctx or orgSet keep two decimals. For 12.346 these give 12.0,
    // 13.0 and 12.35.
    return when (ctx?.orgSet?.discType) {
        1 -> {
            this.getMoneyRoundHalfUp().toDouble()

        }
        3 -> {
            this.getMoneyFLOOR().toDouble()
        }
        2, 0 -> {
            this.getMoney().toDouble()
        }
        else -> {
            this.getMoney().toDouble()

        }
    }


}
