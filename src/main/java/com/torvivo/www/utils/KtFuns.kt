/*
 * Small shared helpers used across the app. The chaining helpers run a block only under a
 * condition and always return their receiver, so calls can be strung together. The rest turn
 * collections into lists, hash a string to uppercase MD5 hex, serialize a string map to JSON with
 * Gson, and compare the current time against a fixed night window or a parsed timestamp.
 */
package com.torvivo.www.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.torvivo.www.net.model.user as userBean
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The block runs only when pr is true, but the receiver comes back either way.
 */
inline fun <T> T.applyIf(pr: Boolean, block: T.() -> Unit): T {
    if(pr){
        this.block()
    }
    return this
}

/**
 * The block runs only for a non-null value, which it receives as its argument.
 */
inline fun <T, R> T.applyIt(it:R?, block: T.(R) -> Unit): T {
    if(it != null){
        this.block(it)
    }
    return this
}

/**
 * Returns the same Boolean, so ifTrue and ifFalse can be chained on one condition.
 */
inline fun Boolean.ifTrue(block: () -> Unit): Boolean {
    if (this) {
        block()
    }
    return this
}

inline fun Boolean.ifFalse(block: () -> Unit): Boolean {
    if (!this) {
        block()
    }
    return this
}

fun <T> Collection<T>.toArrayList() : ArrayList<T>{
    val items = ArrayList<T>(size)
    items.addAll(this)
    return items
}

 /**
  * A null receiver gives an empty list, and elements that transform maps to null are dropped.
  */
 inline fun <T: Any, R> Iterable<T>?.mapBy(transform: (T) -> R?): List<R> {
    return this?.let { ls ->
        ls.mapNotNullTo(ArrayList<R>(), transform)
    } ?: emptyList()
}

@Throws(IOException::class)
fun md5Action(input:String):String{
    val md = MessageDigest.getInstance("MD5")
    val result = md.digest(input.toByteArray())

    val sb:StringBuilder  = StringBuilder()
    // Each digest byte becomes two hex digits, so MD5's 16 bytes give 32 characters; for example,
    // byte 0x0a becomes "0a" and then "0A" after uppercasing.
    result.forEach { postfix->
        sb.append(String.format("%02x",postfix))
    }

    return sb.toString().uppercase()
}

fun paramsToJson(params:Map<String,String>):String{
    val gson:Gson = Gson()
    return gson.toJson(params)
}

/**
 * Only an explicit isTech of false returns early; a null context or a null isTech goes on to the
 * clock check.
 */
fun isNowBetween23And3(ctx: Context?):Boolean{
    if(ctx!=null){
        if(ctx.userBean.isTech==false){
            return false
        }
    }

    // LocalTime needs API 26, so older devices count minutes since midnight from Calendar instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val currentTime = LocalTime.now()
        val startTime = LocalTime.of(23, 0)
        val endTime = LocalTime.of(3, 0)

        // The window wraps midnight, so either side is enough; for example, 01:30 is before 03:00
        // and gives true.
        return currentTime.isAfter(startTime) || currentTime.isBefore(endTime)
    } else {
        val calendar = Calendar.getInstance()
        val currentMinuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

        val startMinuteOfDay = 23 * 60 // 23:00 in minutes
        val endMinuteOfDay = 3 * 60   // 3:00 in minutes

        return currentMinuteOfDay >= startMinuteOfDay || currentMinuteOfDay < endMinuteOfDay
    }
}

/**
 * Parsing uses the device's default locale and time zone, and a string that doesn't start with
 * this pattern throws ParseException.
 */
fun isBuyTimeInPast(buyTimeString: String): Boolean {
    // 定义时间格式
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 转换字符串为时间
    val buyTime = dateFormat.parse(buyTimeString)

    // 获取当前时间
    val currentTime = Date()

    // 比较时间
    return buyTime?.before(currentTime) ?: false
}

fun NSLog(message: String) {
}
