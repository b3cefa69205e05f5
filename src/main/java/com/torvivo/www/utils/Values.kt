package com.torvivo.www.utils

import android.content.Context
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.delay
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

// Property forms of the getters in Math.kt, Obj.kt, Views.kt and Time.kt, as most callers read them.
val Double?.oe get() = getOe()
val Int?.oe get() = getOe()
val String?.oe get() = getOe()
val Boolean?.oe get() = getOe()
val String?.oe1 get() = getOe1()
val Double?.orEmpty get() = getOrEmpty()
val Int?.orEmpty get() = getOrEmpty()
val CharSequence?.orEmpty get() = getOrEmpty()
val Int?.show get() = getShow()
val Double?.show get() = getShow()
val Float?.show get() = getShow()
val Int.dp get() = getDp()
val Float.dp get() = getDp()
val Int?.floatValue get() = getFloatValue()
val Double?.floatValue get() = getFloatValue()
val String?.floatValue get() = getFloatValue()
val Any?.doubleValue get() = getDoubleValue()
val Int?.doubleValue get() = getDoubleValue()
val CharSequence?.doubleValue get() = getDoubleValue()
val Any?.intValue get() = getIntValue()
val Double?.intValue get() = getIntValue()
val String?.intValue get() = getIntValue()
val Any.str get() = getStr()
val TextView.str get() = text.getStr()
val Any.jsonStr get() = getJsonStr()
val EditText.changeFlow get() = getChangeFlow()
val Int.milli2Str get() = getMilli2Str()
val Long.milli2Str get() = getMilli2Str()

val TODAY get() = getTODAY()
val YESTERDAY get() = getYESTERDAY()
val TOMORROW get() = getTOMORROW()
val Context.TODAY_FIX get() = getTODAY_FIX()
val Context.YESTERDAY_FIX get() = getYESTERDAY_FIX()
val Context.TOMORROW_FIX get() = getTOMORROW_FIX()
val thisMonth get() = getThisMonth()
val lastMonth get() = getLastMonth()
val String.nextMonth get() = getNextMonth()
val nowC get() = getNowC()

inline fun <reified T : Any> String.toObj(): T = toObject()

/** Runs block on the main thread after this many milliseconds. */
infix fun Long.delayBy(block: () -> Unit) = uiHandler.postDelayed(block, this)

/** Counts the seconds down to 0, one value a second. */
fun Long.countDown(): Flow<Long> = (this downTo 0L).asFlow().onEach { delay(1000L) }

/** An endless tick every ms milliseconds. */
fun tickEvery(ms: Long): Flow<Long> = 0L.interval(ms)

/** Takes the queued values out one by one, so each is sent once. */
fun <T> java.util.ArrayDeque<T>.asFlowD(): Flow<T> = flow { while (isNotEmpty()) emit(removeFirst()) }

/** With enabled, values that come while the collector is still busy are dropped. */
fun <T> Flow<T>.dropIfBusy(enabled: Boolean = true): Flow<T> =
    if (enabled) channelFlow { collect { trySend(it) } }.buffer(Channel.RENDEZVOUS) else this

/** The socket sends large messages gzipped and base64 coded. */
object GZIP {
    fun decodeBase64(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
    fun unCompress(bytes: ByteArray): String? =
        runCatching { GZIPInputStream(ByteArrayInputStream(bytes)).bufferedReader().use { it.readText() } }.getOrNull()
}
