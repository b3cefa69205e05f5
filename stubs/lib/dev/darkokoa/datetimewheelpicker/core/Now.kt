// Stand-in for dev.darkokoa.datetimewheelpicker.core (datetime-wheel-picker 1.x, not served here):
// the current local time and date-time.
package dev.darkokoa.datetimewheelpicker.core

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDateTime

fun LocalDateTime.Companion.now(): LocalDateTime = java.time.LocalDateTime.now().toKotlinLocalDateTime()

fun LocalTime.Companion.now(): LocalTime = LocalDateTime.now().time
