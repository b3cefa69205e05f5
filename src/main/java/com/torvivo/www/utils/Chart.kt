/*
 * Helpers for MPAndroidChart line and pie charts, plus shortcuts for calendar dates. A line chart
 * takes a list of day values: each list index becomes the x value and each amount the y value, and
 * the same index maps back to a day string for axis labels and entry data. Pie charts take
 * PieEntry lists built from payment cash flows or customer preference items, and their slices are
 * colored from COLORS_PIE. Both withData functions end with update(), which pushes the data change
 * through to the chart and redraws it.
 */
package com.torvivo.www.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.torvivo.www.R
import com.torvivo.www.net.model.ResAnalyseBusinessModel
import com.torvivo.www.net.model.ResAnalysePaymentModel
import com.torvivo.www.net.model.bean.ResGetCustomerStatisticsModel
import com.torvivo.www.pages.lou.report.getAmountStrNew
import java.util.Calendar
import java.util.Date

/**
 * Palette of 18 colors: six base colors, then the same six at alpha 0x88, then again at alpha
 * 0x66.
 */
val COLORS_PIE = listOf(
        "#E05667",
        "#5EBE67",
        "#3C90F7",
        "#F4CD49",
        "#E83411",
        "#7C4BD8",
        "#88E05667",
        "#885EBE67",
        "#883C90F7",
        "#88F4CD49",
        "#88E83411",
        "#887C4BD8",
        "#66E05667",
        "#665EBE67",
        "#663C90F7",
        "#66F4CD49",
        "#66E83411",
        "#667C4BD8"
).map {
    Color.parseColor(it)
}

/**
 * 返回本月的第一天
 */
fun getMonthFirst(): Date {
    val calendar = Calendar.getInstance()
    // Only the day of month is reset, so the current time of day is kept.
    calendar[Calendar.DATE] = 1
    return calendar.time
}

/**
 * 返回本月的最后一天
 */
fun getMonthEnd(): Date {
    // Example: on the 15th of a month, adding one month moves to the 15th of the next month, and
    // day 0 then rolls back to the last day of the current month.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, 1) //月份加1
    calendar[Calendar.DATE] = 0 //第0天即为上个月最后一天
    return calendar.time
}

/**
 * 返回上个月最后一天
 */
fun getMonthLastEnd(): Date {
    val cal = Calendar.getInstance()
    // Going to day 1 and then back one day lands on the previous month's last day, whatever that
    // month's length.
    cal[Calendar.DATE] = 1
    cal.add(Calendar.DATE, -1)
    return cal.time
}

/**
 * 返回上个月第一天
 */
fun getMonthLastFirst(): Date {
    val cal = Calendar.getInstance()
    // The month is shifted before the day is set, so a day that does not exist in the shorter
    // month is clamped first and then replaced by 1.
    cal.add(Calendar.MONTH, -1)
    cal[Calendar.DATE] = 1
    return cal.time
}

/**
 * 返回当前时间偏移指定毫秒后的时间
 */
fun dateBy(offset: Int): Date {
    val date = Date()
    // The offset is in milliseconds, and as an Int it can reach only about 24.8 days either way.
    date.time += offset
    return date
}

/**
 * 按指定的日历单位偏移
 */
fun dateBy(offset: Int, unit: Int = Calendar.DATE, c: Calendar = Calendar.getInstance()): Date {
    // The default calendar is made fresh for each call, but a calendar passed in is changed in
    // place.
    c.add(unit, offset)
    return c.time
}

fun Chart<*>.update() {
    // Order matters: the data recomputes its bounds, then the chart recalculates from them, then
    // invalidate schedules the redraw.
    data.notifyDataChanged()
    notifyDataSetChanged()
    invalidate()
}

fun Chart<*>.formatX(block: (value: Float) -> String) {
    xAxis.apply {
        // Axis labels come from the caller's block, which gets the raw float x value.
        valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return block(value)
            }

        }
        position = XAxis.XAxisPosition.BOTTOM
    }
}


/**
 * Replaces the chart data with one styled line for src. Values of zero or below get no value
 * label.
 */
fun LineChart.withData(src: List<ResAnalyseBusinessModel.DayValue>, title: String, drawValues: Boolean = true) {
    data = LineData(listOf(
            LineDataSet(src.entry, title).apply {
                color = resources.getColor(R.color.color_primary_manager)
                setCircleColor(color)
                circleRadius = 2.5f
                circleHoleRadius = 1.5f
                circleHoleColor = Color.WHITE
                lineWidth = 2f
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                valueTextSize = 10f
                setDrawValues(drawValues)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value <= 0) "" else getAmountStrNew(value)
                    }
                }
                val dash = Utils.convertDpToPixel(6f)
                val space = Utils.convertDpToPixel(4f)
                enableDashedHighlightLine(dash, space, 0f)
                highlightLineWidth = .5f
                highLightColor = Color.GRAY
                setDrawHorizontalHighlightIndicator(false)
            }
    ))
    // X labels use the default M/d pattern, or a relative day word.
    formatX { src.formatX(it) }
    description = Description().apply {
        isEnabled = false
    }
    // Clears any highlight left over from the previous data.
    highlightValue(null)
    update()
}

/**
 * Each entry's x is its list index and y is its value, or 0 when missing. Its data holds the day
 * label in yyyy-MM-dd, or a relative day word.
 */
val List<ResAnalyseBusinessModel.DayValue>?.entry: MutableList<Entry>
    get() = this?.mapIndexed { index, dayValue ->
        Entry(index.floatValue, dayValue?.value?.floatValue ?: 0f, this.formatX(index.floatValue, "yyyy-MM-dd"))
    }.orEmpty().toMutableList()

/**
 * Map from index to item, so a float x can be turned back into its day. A null list gives an empty
 * map.
 */
val List<ResAnalyseBusinessModel.DayValue>?.x: Map<Int, ResAnalyseBusinessModel.DayValue>
    get() = this?.mapIndexed { index, dayValue ->
        index to dayValue
    }.orEmpty().toMap()

/**
 * xValue is cut to an index. That item's day is read as yyyy-MM-dd and rewritten in newFormat. It
 * is replaced by a word when it equals the day before yesterday, yesterday or today, each computed
 * by subtracting whole days of milliseconds and formatted the same way.
 */
fun List<ResAnalyseBusinessModel.DayValue>?.formatX(xValue: Float, newFormat: String = "M/d"): String {
  val day= this.x[xValue.toInt()]?.day.transFormatDate("yyyy-MM-dd",newFormat)

    val date1=Date().apply { time -= 2 * 86400000 }//前天
   if(day== newFormat.formatDate(date1)) return "前天"
    val date2=Date().apply { time -= 86400000 }//昨天
    if(day== newFormat.formatDate(date2)) return "昨天"
    if(day== newFormat.formatDate(Date())) return "今天"
    return day
}

/**
 * Sets the line and circle color together and returns the set for chaining.
 */
fun LineDataSet.withColor(color: Int): LineDataSet {
    this.color = color
    this.setCircleColor(color)
    return this
}

fun PieChart.withData(src: List<PieEntry>, title: String? = null) {
    // clear() drops the previous data before the new set is built.
    clear()
    data = PieData(PieDataSet(src, title).apply {
        colors = COLORS_PIE
    }).apply {
        // Slice value labels are hidden by formatting every value as an empty string.
        setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        })
    }
    description = Description().apply {
        isEnabled = false
    }
    update()
}

/**
 * One slice for each cash flow, sized by its value (0 if missing) and labeled with the pay name.
 */
val List<ResAnalysePaymentModel.CashFlow>?.cashFlow: MutableList<PieEntry>
    get() = this?.map {
        PieEntry(it?.value?.floatValue ?: 0f, it?.payName)
    }.orEmpty().toMutableList()


/**
 * One slice for each preference item, sized by its like rate (0 if missing) and labeled with the
 * item name.
 */
val List<ResGetCustomerStatisticsModel.CustomerLikeItemList>?.cashStatisticsFlow: MutableList<PieEntry>
    get() = this?.map {
        PieEntry(it?.likeRate?.floatValue ?: 0f, it?.itemName)
    }.orEmpty().toMutableList()

/**
 * Maps a payment name to one of the base palette colors, or dark gray when no name matches.
 */
private val String?.payColor: Int
    get() = when (this) {
        "现金" -> {
            Color.parseColor("#E05667")
        }
        "微信" -> {
            Color.parseColor("#5EBE67")
        }
        "支付宝" -> {
            Color.parseColor("#3C90F7")
        }
        "美团" -> {
            Color.parseColor("#F4CD49")
        }
        "银联" -> {
            Color.parseColor("#E83411")
        }
        "抖音" -> {
            Color.parseColor("#7C4BD8")
        }
        else -> {
            Color.parseColor("#222222")
        }
    }

/** 多少天对应的毫秒数 */
val Int.day: Int
    get() = this * 60 * 60 * 24 * 1000

/** 多少天前对应的毫秒数（负值） */
val Int.dayBefore: Int
    get() = this * 60 * 60 * 24 * -1000
