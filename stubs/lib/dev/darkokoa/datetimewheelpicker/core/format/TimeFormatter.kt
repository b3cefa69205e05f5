// Stand-in for dev.darkokoa.datetimewheelpicker.core.format (datetime-wheel-picker 1.x, not served
// here): the text of the hour and minute rows (24-hour, two digits unless given other formatters).
package dev.darkokoa.datetimewheelpicker.core.format

import androidx.compose.ui.text.intl.Locale

class TimeFormatter(
    val locale: Locale,
    val hourFormatter: (Int) -> String,
    val minuteFormatter: (Int) -> String,
)

fun timeFormatter(
    locale: Locale = Locale.current,
    hourFormatter: (Int) -> String = { it.toString().padStart(2, '0') },
    minuteFormatter: (Int) -> String = { it.toString().padStart(2, '0') },
): TimeFormatter = TimeFormatter(locale, hourFormatter, minuteFormatter)
