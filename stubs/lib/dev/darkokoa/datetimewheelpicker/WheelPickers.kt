// Stand-in for dev.darkokoa.datetimewheelpicker (datetime-wheel-picker 1.x, not served here):
// Compose wheel pickers for a date-time (year, month, day, hour, minute) and a time (hour, minute);
// each reports the value shown in the middle rows when a wheel stops.
package dev.darkokoa.datetimewheelpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.darkokoa.datetimewheelpicker.core.SelectorProperties
import dev.darkokoa.datetimewheelpicker.core.WheelPickerDefaults
import dev.darkokoa.datetimewheelpicker.core.format.TimeFormatter
import dev.darkokoa.datetimewheelpicker.core.format.timeFormatter
import dev.darkokoa.datetimewheelpicker.core.now
import java.time.YearMonth
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalDateTime

private fun minutes(interval: Int): List<Int> = (0 until 60 step interval.coerceAtLeast(1)).toList()

private fun two(n: Int) = n.toString().padStart(2, '0')

@Composable
fun WheelDateTimePicker(
    modifier: Modifier = Modifier,
    startDateTime: LocalDateTime = LocalDateTime.now(),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textColor: Color = LocalContentColor.current,
    minutesInterval: Int = 1,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onSnappedDateTime: (snappedDateTime: LocalDateTime) -> Unit = {},
) {
    val start = remember(startDateTime) { startDateTime.toJavaLocalDateTime() }
    // The year wheel in this stub offers only the ten years on either side of the start year. The
    // published WheelDateTimePicker instead takes a years range whose default spans many more
    // years.
    val years = remember(start) { (start.year - 10..start.year + 10).toList() }
    val minuteList = remember(minutesInterval) { minutes(minutesInterval) }
    var year by remember { mutableIntStateOf(start.year) }
    var month by remember { mutableIntStateOf(start.monthValue) }
    var day by remember { mutableIntStateOf(start.dayOfMonth) }
    var hour by remember { mutableIntStateOf(start.hour) }
    var minute by remember { mutableIntStateOf(minuteList.lastOrNull { it <= start.minute } ?: 0) }
    val days = YearMonth.of(year, month).lengthOfMonth()
    val rowHeight = size.height / rowCount
    fun report() = onSnappedDateTime(LocalDateTime(year, month, day.coerceAtMost(YearMonth.of(year, month).lengthOfMonth()), hour, minute))
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        SelectorBand(rowHeight, selectorProperties)
        Row(verticalAlignment = Alignment.CenterVertically) {
            val column = Modifier.size(size.width / 5, size.height)
            WheelColumn(column, years.size, years.indexOf(year), rowHeight, rowCount, textStyle, textColor, { "${years[it]}" }) {
                year = years[it]; report()
            }
            WheelColumn(column, 12, month - 1, rowHeight, rowCount, textStyle, textColor, { two(it + 1) }) {
                month = it + 1; report()
            }
            key(days) {
                WheelColumn(column, days, day.coerceAtMost(days) - 1, rowHeight, rowCount, textStyle, textColor, { two(it + 1) }) {
                    day = it + 1; report()
                }
            }
            WheelColumn(column, 24, hour, rowHeight, rowCount, textStyle, textColor, { two(it) }) {
                hour = it; report()
            }
            WheelColumn(column, minuteList.size, minuteList.indexOf(minute), rowHeight, rowCount, textStyle, textColor, { two(minuteList[it]) }) {
                minute = minuteList[it]; report()
            }
        }
    }
}

@Composable
fun WheelTimePicker(
    modifier: Modifier = Modifier,
    startTime: LocalTime = LocalTime.now(),
    minTime: LocalTime = LocalTime(0, 0),
    timeFormatter: TimeFormatter = timeFormatter(Locale.current),
    size: DpSize = DpSize(128.dp, 128.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textColor: Color = LocalContentColor.current,
    minutesInterval: Int = 1,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    showTimeSeparator: Boolean = true,
    onSnappedTime: (snappedTime: LocalTime) -> Unit = {},
) {
    val hours = remember(minTime) { (minTime.hour..23).toList() }
    val minuteList = remember(minutesInterval) { minutes(minutesInterval) }
    var hour by remember { mutableIntStateOf(startTime.hour.coerceAtLeast(minTime.hour)) }
    var minute by remember { mutableIntStateOf(minuteList.lastOrNull { it <= startTime.minute } ?: 0) }
    val rowHeight = size.height / rowCount
    fun report() {
        val t = LocalTime(hour, minute)
        onSnappedTime(if (t < minTime) minTime else t)
    }
    Box(modifier.size(size), contentAlignment = Alignment.Center) {
        SelectorBand(rowHeight, selectorProperties)
        Row(verticalAlignment = Alignment.CenterVertically) {
            val column = Modifier.size(size.width / 3, size.height)
            WheelColumn(column, hours.size, hours.indexOf(hour), rowHeight, rowCount, textStyle, textColor, { timeFormatter.hourFormatter(hours[it]) }) {
                hour = hours[it]; report()
            }
            if (showTimeSeparator) BasicText(":", style = textStyle.copy(color = textColor))
            WheelColumn(column, minuteList.size, minuteList.indexOf(minute), rowHeight, rowCount, textStyle, textColor, { timeFormatter.minuteFormatter(minuteList[it]) }) {
                minute = minuteList[it]; report()
            }
        }
    }
}
