/*
 * Plain-function forms of the amount-text extensions, and a clock-type label looked up by its
 * numeric value, empty when the value is unknown.
 */
package com.torvivo.www.pages.lou.report

// 金额/钟类型的显示文字（调用方有的写成普通函数形式）

fun getAmountStr(amount: Double?): String = amount.getAmountStr()

fun getAmountStrNew(amount: Float?): String = amount.getAmountStrNew()

/** 金额文字，如 12.0 -> "12" */
@get:JvmName("amountStrOf")
val Double?.amountStr: String get() = getAmountStr()

/** 钟类型的名称（轮钟、点钟…），未知时为空 */
val Int?.xToClockLabel: String get() = Clock.entries.firstOrNull { it.value == this }?.label.orEmpty()
