package com.torvivo.www.pages.lou.reservation.edit

import com.torvivo.www.utils.picker.AppKtxTimeUtils
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * True when timeStr, read in the device's time zone, falls before now plus hours; past times also
 * count, and unparsable input throws.
 */
private fun isTimeBeforeDeadline(timeStr: String, hours: Int): Boolean {
    val targetTime = LocalDateTime.parse(timeStr, AppKtxTimeUtils.DTF_YMD_HM)
        .toInstant(TimeZone.currentSystemDefault())
    val threshold = Clock.System.now() + hours.toDuration(DurationUnit.HOURS)
    return targetTime < threshold
}
