/*
 * Branching helpers that choose between a fallback and either the receiver or a block's result.
 * The choice depends on null, emptiness, a flag or a predicate. A formatter for count values is
 * also included.
 */
package com.torvivo.www.extensions

inline fun <T, V> T?.xNullOr(valueForNull: V, value: (T) -> V): V {
    return if (this == null) valueForNull
    else value(this)
}
inline fun <T, V> T?.xNullOrIt(valueForNull: V, value: (T) -> V): V {
    return if (this == null) valueForNull
    else value(this)
}
inline fun <T, V> T?.xNullOr(valueForNull: V, value: V): V {
    return if (this == null) valueForNull
    else value
}
inline fun <T> T?.xNullElse(valueWhenNull: T): T {
    return if (this == null) valueWhenNull
    else this
}
/**
 * A null receiver stays null, and a non-null receiver is passed through the lambda, whose result
 * is returned.
 */
inline fun <T : Any> T?.xNullElseIt(valueWhenNull: (T) -> T): T? {
    return if (this == null) null
    else valueWhenNull(this)
}
/**
 * Returns null only for a null receiver. An empty string returns Unit without running block, so
 * the result cannot tell empty from non-empty.
 */
inline fun String?.xIfNotEmpty(block: (String) -> Unit): Unit? {
    if (this != null) {
        if (this.isNotEmpty()) block(this)
    } else {
        return null
    }
    return Unit
}
/**
 * Null and "" both give def, and block runs only for a non-empty string.
 */
inline fun <R> String?.xIfNotEmpty(def: R, block: (String) -> R): R {
    return if (this == null || this.isEmpty()) {
        def
    } else {
        block(this)
    }
}
fun Any?.xIfNull(valueWhenNull: Any?): Any? {
    return if (this == null) valueWhenNull else this
}

fun Any?.xOrEmptyStr(): String {
    if (this != null) {
        return this.toString()
    }
    return ""
}

inline fun <V> Boolean.xTrueOr(valueForTrue: () -> V, valueForFalse: () -> V): V {
    return if (this) {
        valueForTrue()
    } else {
        valueForFalse()
    }
}

inline fun <V> Boolean.xTrueOr(valueForTrue: V, valueForFalse: V): V {
    return if (this) {
        valueForTrue
    } else {
        valueForFalse
    }
}

inline fun Boolean.xTrueOrEmptyStr(valueForTrue: String): String {
    return this.xTrueOr(valueForTrue, "")
}

inline fun Boolean.xTrueOrEmptyStr(valueForTrue: () -> String): String {
    return this.xTrueOr(valueForTrue) { "" }
}

inline fun <T> T.xTrueOrEmpty(predicate: (T) -> Boolean, valueForTrue: (T) -> String): String {
    return if (predicate(this)) {
        valueForTrue(this)
    } else {
        ""
    }
}

/**
 * The fallback value is returned when the receiver is null or predicate holds. The default
 * predicate never holds, so by default only null triggers the fallback.
 */
inline fun <T, R> T?.xRunOr(value: R, predicate: (T) -> Boolean = { false }, block: (T) -> R): R {
    return if (this == null || predicate(this)) {
        value
    } else {
        block(this)
    }
}

inline fun <T> T.xRunOrThis(predicate: Boolean, block: (T) -> T): T {
    return if (predicate) {
        block(this)
    } else {
        this
    }
}

/**
 * it*10 % 10 is zero for whole numbers, so 3.0 gives "3" and 2.5 gives "2.5". Other values are
 * rounded to one decimal, so 2.46 gives "2.5". The default locale's decimal separator is used.
 */
fun Double?.xToClockCountStr(valueWhenNull: String = "0"): String {
    return this?.let {
        if (it * 10.0 % 10 == 0.0) {
            String.format("%.0f", it)
        } else {
            String.format("%.1f", it)
        }
    } ?: valueWhenNull
}
