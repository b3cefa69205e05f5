/*
 * Display and input helpers: phone masking, yuan-prefixed amounts, and an amount check.
 */
package com.torvivo.www.utils

import com.torvivo.www.pages.lou.report.getAmountStr

fun String?.getPhoneDisplay():String{
    // Each 11-digit run is masked, e.g. 13812345678 becomes 138****5678; null gives "".
    return this?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(),"$1****$2")?:""
}

fun Double?.xToSymbolAmountStr(): String {
    return "¥${this.getAmountStr()}"
}


fun String?.xIsValidAmountStr(): Boolean {
    if (this.isNullOrEmpty()) return false

    this.toDoubleOrNull() ?: return false

    if (contains(".")) {
        split(".").run {
            // "12.345" has three decimals, so it returns false.
            if (last().length < 3) return true else return false
        }
    } else return true
}
