/*
 * Null fallbacks for numbers, and a flip making positive doubles negative; zero and negatives pass
 * unchanged.
 */
package com.torvivo.www.kotlin

fun Int?.orZero() = orValue(0).toInt()

fun Double?.orZero() = orValue(0.0).toDouble()

fun Number?.orValue(v: Number): Number {
    return if (this == null) {
        v
    } else {
        this
    }
}

fun Double.xToMinus(): Double {
    return if (this > 0.0) {
        -this
    } else this
}
