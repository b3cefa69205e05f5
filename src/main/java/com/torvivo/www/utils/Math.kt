/*
 * Extension helpers that turn null numbers and strings into defaults and format numbers for
 * display. The getOe variants delegate to getOrEmpty or return fixed fallbacks, and the display
 * helpers build on them, so null input yields zero, an empty string or a placeholder rather than
 * an exception.
 */
package com.torvivo.www.utils

import android.text.TextUtils
import kotlin.math.abs

/**
 * Only a positive value gets an explicit sign: 1.234 gives "+1.23", -0.5 gives "-0.50", 0.0 gives
 * "0.00". Null gives "", and so does NaN, because it fails all three comparisons.
 */
fun Double?.getChange(): String{

    this?.let {

        if(it > 0.0) return String.format("+%.2f",this)
        else if(it < 0.0) return String.format("%.2f",this)
        else if(it == 0.0) return String.format("%.2f",this)
    }

    return ""

}

fun Double?.getOrEmpty() : Double = this ?: .0

fun Double?.getOe() = getOrEmpty()

fun Int?.getOrEmpty() : Int = this ?: 0

fun Int?.getOe() =  getOrEmpty()

fun String?.getOe() =  getOrEmpty()
/**
 * df = NULL显示为--
 */
fun String?.getOe1(): String =  this ?: "--"
/**
 * df = NULL显示为--,空显示--
 */
fun String?.getOe2(): String =  if (this == null || TextUtils.isEmpty(this)) "--" else this

fun Boolean?.getOe(): Boolean = this ?: false

/**
 * Null and negative values both clamp to 0.0, e.g. -3.5 gives 0.0.
 */
fun Double?.getPositive(): Double = when {
    (this.getOe()) < 0.0 -> 0.0
    else -> this.getOe()
}

fun Int?.getShow() : String = when  {
     // A negative value is shown as overtime using its absolute value, e.g. -5 gives "超5'"; null
     // gives "0".
     this.getOe() < 0 -> String.format("超%d\'",abs(this.getOe()))
     else -> String.format("%d",this.getOe())
}

fun String?.getClMinite() : String = when  {
    this?.contains("'") == true ->  this
    else ->  "$this\'"
}

fun  Int?.getClockTypeName() : String {
     // Codes 1 through 6 map to labels; any other code, or null, gives "".
     return when (this) {
        1->"轮钟"
        2->"点钟"
        3->"Call钟"
        4->"加钟"
        5->"选钟"
        6->"M钟"
        else -> ""
    }
}



fun Double?.getShow() : String{

    this?.let {


        // it*10%10 tests the first decimal digit: 4.0 gives "4", 2.5 gives "2.5" (25 % 10 = 5).
        // Null gives "0".
        return if( it*10%10 == 0.0){
            return String.format("%.0f",it)
        } else  String.format("%.1f",it)

    }

    return "0"
}

fun Float?.getShow() : String{

    this?.let {


        return if( it*10%10 == 0.0f){
            return String.format("%.0f",it)
        } else  String.format("%.1f",it)

    }

    return "0"
}

val Double.hasDecimal get() = (this*10%10) != 0.0

fun String?.od(d: String): String = this ?: d
