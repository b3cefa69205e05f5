/*
 * Holds two reusable kotlinx-datetime formats for LocalDateTime that can both format and parse,
 * one to minutes and one to seconds.
 */
package com.torvivo.www.utils.picker

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

object AppKtxTimeUtils {
    /**
     * yyyy-MM-dd HH:mm
     */
    val DTF_YMD_HM = LocalDateTime.Format {
        // Year keeps the library's default handling, while month, day, hour, minute and second are
        // zero-padded to two digits, so minute 7 prints as 07.
        year()
        char('-')
        monthNumber(Padding.ZERO)
        char('-')
        dayOfMonth(Padding.ZERO)
        char(' ')
        hour(Padding.ZERO)
        char(':')
        minute(Padding.ZERO)

    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    val DTF_YMD_HMS = LocalDateTime.Format {
        year()
        char('-')
        monthNumber(Padding.ZERO)
        char('-')
        dayOfMonth(Padding.ZERO)
        char(' ')
        hour(Padding.ZERO)
        char(':')
        minute(Padding.ZERO)
        char(':')
        second(Padding.ZERO)
    }
}
