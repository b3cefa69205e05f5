/*
 * Converts objects to and from JSON through one shared Gson instance, and coerces loosely typed,
 * nullable values into numbers, booleans and strings. The string-parsing helpers fall back to 0 or
 * 0f on null or malformed text, while the cast helpers return null when the value is not already
 * the requested type.
 */
package com.torvivo.www.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

// Gson cannot build Kotlin Lazy instances itself, so it gets an empty one
val GSON: Gson = GsonBuilder()
    .registerTypeAdapter(Lazy::class.java, InstanceCreator {
        lazyOf(null)
    })
    .create()

inline fun <reified T : Any> String.toObject(): T {
    // The anonymous TypeToken subclass keeps the full generic type, such as List<Foo>, so Gson
    // builds the declared element types.
    val type = object : TypeToken<T>() {}.type

    return GSON.fromJson(this, type)
}

inline fun <reified T : Any> JsonElement.toObject(): T {

    val type = object : TypeToken<T>() {}.type
    return GSON.fromJson(this, type)
}

fun Any.getJsonStr(): String {
    val data = GSON.toJson(this)
    return data
}

fun Any.getStr(): String {
    return this.toString()
}

fun Any?.getIntValue(): Int? {
    // Only a boxed Int passes, so 2.0 or "2" yields null.
    return this as? Int
}

/**
 * Picked over the Any? overload for a statically Double? receiver; truncates toward zero, so 2.9
 * gives 2.
 */
fun Double?.getIntValue(): Int? {
    return this?.let {
        runCatching { it.toInt() }.getOrNull()
    }
}

fun Any?.getBooleanValue(): Boolean? {
    return this as? Boolean
}

fun Any?.getDoubleValue(): Double? {
    return this as? Double
}

fun Int?.getDoubleValue(): Double {
    return this?.let { it.toDouble() } ?: 0.0
}

fun CharSequence?.getOrEmpty(): String {
    return this?.toString() ?: ""
}


fun String?.toIntSafe(): Int {
    // Null, "" and "abc" all give 0.
    return runCatching {
        this?.toIntOrNull()
    }.getOrNull() ?: 0
}
fun String?.getIntValue(): Int {
    return runCatching {
        this?.toIntOrNull()
    }.getOrNull() ?: 0

}

fun String?.getFloatValue(): Float {
    return runCatching {
        this?.toFloatOrNull()
    }.getOrNull() ?: 0f

}

fun CharSequence?.getDoubleValue(): Double {
    return runCatching {
        this?.toString()?.toDoubleOrNull()
    }.getOrNull() ?: 0.0
}


/**
 * Whitespace-only text such as " " also counts as empty.
 */
fun CharSequence?.isEmpty(): Boolean {
    return this == null || this.isBlank()
}

fun String?.isNotEmpty(): Boolean {
    // The literal text "null" counts as empty here, but blank text does not.
    return (this == null || this.length == 0 || this == "null").not()
}
