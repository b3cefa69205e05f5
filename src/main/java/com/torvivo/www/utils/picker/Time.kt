/*
 * Builds picker dialogs on top of the activity's pickerTitle and pickerCustom helpers. Each dialog
 * finds its wheel or pager view, configures its range and formatters, and returns the result to
 * the caller's block only when the user submits. Date and time results come back as a Calendar or
 * epoch millis. Each Calendar is created when the dialog opens, so any field the wheel does not
 * set keeps that moment's value. The month range dialog instead returns a pair of strings taken
 * from whichever of its two pages is showing.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.dp
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.github.androidpicker.wheelpicker.entity.TimeEntity
import com.github.androidpicker.wheelpicker.impl.UnitDateFormatter
import com.github.androidpicker.wheelpicker.impl.UnitTimeFormatter
import com.github.androidpicker.wheelpicker.widget.DateWheelLayout
import com.github.androidpicker.wheelpicker.widget.DatimeWheelLayout
import com.github.androidpicker.wheelpicker.widget.TimeWheelLayout
import com.github.androidpicker.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.setOnPageChange
import com.torvivo.www.utils.withViewPager
import java.util.Calendar

/**
 * Opens a wide date-time picker whose default range is offset by -20 and 10 years from now, with
 * the initial selection at the current moment.
 */
fun BaseActivity.cleanDataPickerDateTime(title: String = "", s: DatimeEntity = DatimeEntity.yearOnFuture(-20), e: DatimeEntity = DatimeEntity.yearOnFuture(10), de: DatimeEntity = DatimeEntity.now(), isS: Boolean = false, block: (Calendar) -> Unit) {
    pickerTitle(R.layout.picker_date_time_range, title) {
        val instance = Calendar.getInstance()
        val wheel = findDialogView<DatimeWheelLayout>(R.id.picker_date_time_wheel)

        // The cast requires the year wheel to sit inside a LinearLayout. Any other parent throws
        // ClassCastException here.
        val layoutParams = wheel.dateWheelLayout.yearWheelView.layoutParams as LinearLayout.LayoutParams

        // give the year column more room
        layoutParams.weight = 1.5f

        // Assigning the params back is what makes the weight change take effect on the view.
        wheel.dateWheelLayout.yearWheelView.layoutParams = layoutParams


        wheel.setDateMode(0)
        wheel.setDateFormatter(UnitDateFormatter())
        wheel.setTimeFormatter(UnitTimeFormatter())
        wheel.setRange(s, e, de)
        wheel.setResetWhenLinkage(false, false)


        // Only this submit path calls block. The Calendar is filled field by field from the wheel,
        // so seconds and milliseconds stay as they were when the dialog opened.
        onSubmitDismiss {
            val year = wheel.selectedYear
            val month = wheel.selectedMonth
            val day = wheel.selectedDay
            val hours = wheel.selectedHour
            val minute = wheel.selectedMinute
            instance[Calendar.YEAR] = year
            // The wheel reports months starting at 1, while Calendar.MONTH starts at 0, so a wheel
            // value of 3 becomes 2, which is March.
            instance[Calendar.MONTH] = month - 1
            instance[Calendar.DAY_OF_MONTH] = day
            instance[Calendar.HOUR_OF_DAY] = hours
            instance[Calendar.MINUTE] = minute
            return@onSubmitDismiss block(instance)
        }

        return@pickerTitle
    }
}

/**
 * Same flow as cleanDataPickerDateTime but without widening the year column. By default the range
 * runs from six months back up to now.
 */
fun BaseActivity.pickerDateTime(title: String = "", s: DatimeEntity = DatimeEntity.monthOnFuture(-6), e: DatimeEntity = DatimeEntity.now(), de: DatimeEntity = DatimeEntity.now(), isS: Boolean = false, block: (Calendar) -> Unit) {
    pickerTitle(R.layout.picker_date_time_range, title) {
        val instance = Calendar.getInstance()
        val wheel = findDialogView<DatimeWheelLayout>(R.id.picker_date_time_wheel)

        wheel.setDateMode(0)
        wheel.setDateFormatter(UnitDateFormatter())
        wheel.setTimeFormatter(UnitTimeFormatter())
        wheel.setRange(s, e, de)
        wheel.setResetWhenLinkage(false, false)


        onSubmitDismiss {
            val year = wheel.selectedYear
            val month = wheel.selectedMonth
            val day = wheel.selectedDay
            val hours = wheel.selectedHour
            val minute = wheel.selectedMinute
            instance[Calendar.YEAR] = year
            instance[Calendar.MONTH] = month - 1
            instance[Calendar.DAY_OF_MONTH] = day
            instance[Calendar.HOUR_OF_DAY] = hours
            instance[Calendar.MINUTE] = minute
            return@onSubmitDismiss block(instance)
        }

        return@pickerTitle
    }
}

/**
 * Identical to pickerDateTime except the range is applied through setBeforeRange instead of
 * setRange.
 */
fun BaseActivity.pickerBeforeDateTime(title: String = "", s: DatimeEntity = DatimeEntity.monthOnFuture(-6), e: DatimeEntity = DatimeEntity.now(), de: DatimeEntity = DatimeEntity.now(), isS: Boolean = false, block: (Calendar) -> Unit) {
    pickerTitle(R.layout.picker_date_time_range, title) {
        val instance = Calendar.getInstance()
        val wheel = findDialogView<DatimeWheelLayout>(R.id.picker_date_time_wheel)

        wheel.setDateMode(0)
        wheel.setDateFormatter(UnitDateFormatter())
        wheel.setTimeFormatter(UnitTimeFormatter())
        wheel.setBeforeRange(s, e, de)
        wheel.setResetWhenLinkage(false, false)


        onSubmitDismiss {
            val year = wheel.selectedYear
            val month = wheel.selectedMonth
            val day = wheel.selectedDay
            val hours = wheel.selectedHour
            val minute = wheel.selectedMinute
            instance[Calendar.YEAR] = year
            instance[Calendar.MONTH] = month - 1
            instance[Calendar.DAY_OF_MONTH] = day
            instance[Calendar.HOUR_OF_DAY] = hours
            instance[Calendar.MINUTE] = minute
            return@onSubmitDismiss block(instance)
        }

        return@pickerTitle
    }
}

/**
 * Birthday picker limited to dates from 1960-01-01 through today, with 1990-02-01 preselected.
 */
fun Context.pickerBirthday(block: (Long) -> Unit) {
    val start = DateEntity.target(1960, 1, 1)
    val now = DateEntity.today()
    val default = DateEntity.target(1990, 2, 1)
    pickerDate(start, now, default, "生日", block)
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached, so call this only
 * while it is attached.
 */
fun Fragment.pickerDate(start: DateEntity, end: DateEntity, default: DateEntity, title: String = "", block: (Long) -> Unit) {
    return requireActivity().pickerDate(start, end, default, title, block)
}

/**
 * Passes the selected date to block as epoch millis. Hour, minute and second come from the moment
 * the dialog was opened.
 */
fun Context.pickerDate(start: DateEntity, end: DateEntity, default: DateEntity, title: String = "", block: (Long) -> Unit) {
    val instance = Calendar.getInstance()

    // On any Context that is not a BaseActivity, no dialog is shown and block is never called.
    if (this is BaseActivity) {
        pickerTitle(R.layout.picker_date, title) {
            val wheel = findDialogView<DateWheelLayout>(R.id.wheelLayout)

            wheel.setDateMode(0)
            wheel.setDateLabel("年", "月", "日")
            wheel.setDateFormatter(UnitDateFormatter())
            wheel.setRange(start, end, default)
            wheel.setResetWhenLinkage(false)


            onSubmitDismiss {
                val year = wheel.selectedYear
                val month = wheel.selectedMonth
                val day = wheel.selectedDay
                instance[Calendar.YEAR] = year
                instance[Calendar.MONTH] = month - 1
                instance[Calendar.DAY_OF_MONTH] = day
                return@onSubmitDismiss block(instance.time.time)
            }
            return@pickerTitle
        }
    }
}

/**
 * Lets the user pick a year and month from the current month up to 20 years ahead, starting on
 * today.
 */
fun Context.pickerExpireDate(block: (Long) -> Unit) {
    val end = Calendar.getInstance()
    // A plain Calendar is used here because adding 20 years is easy on it before converting to
    // DateEntity.
    end.add(Calendar.YEAR, 20)
    val start = DateEntity.today()
    val last = DateEntity.target(end)
    val default = DateEntity.today()
    return pickerMonth(start, last, default, "过期时间", block)
}

/**
 * Picks hour, minute and second. The date part of the returned millis stays the day the dialog was
 * opened.
 */
fun Context.pickerTime(title: String = "", entity: TimeEntity? = null, block: (Long) -> Unit) {
    val instance = Calendar.getInstance()
    if (this is BaseActivity) {
        pickerTitle(R.layout.picker_time, title) {
            val wheel = findDialogView<TimeWheelLayout>(R.id.picker_time_wheel)
            // With a null entity no default is set, so the wheel keeps its own initial position.
            entity?.let {
                wheel.setDefaultValue(it)
            }

            wheel.setTimeMode(1)
            wheel.setResetWhenLinkage(false)


            onSubmitDismiss {
                val hours = wheel.selectedHour
                val minute = wheel.selectedMinute
                val second = wheel.selectedSecond
                instance[Calendar.HOUR_OF_DAY] = hours
                instance[Calendar.MINUTE] = minute
                instance[Calendar.SECOND] = second
                return@onSubmitDismiss block(instance.time.time)
            }

            return@pickerTitle
        }
    }
}

/**
 * Only year and month are read back, so the day of month and the time of day in the result come
 * from when the dialog opened.
 */
fun Context.pickerMonth(start: DateEntity, end: DateEntity, default: DateEntity, title: String = "", block: (Long) -> Unit) {
    val instance = Calendar.getInstance()
    if (this is BaseActivity) {
        pickerTitle(R.layout.picker_date, title) {
            val wheel = findDialogView<DateWheelLayout>(R.id.wheelLayout)

            wheel.setDateMode(1)
            wheel.setDateLabel("年", "月", "")
            wheel.setDateFormatter(UnitDateFormatter())
            wheel.setRange(start, end, default)
            wheel.setResetWhenLinkage(false)


            onSubmitDismiss {
                val year = wheel.selectedYear
                val month = wheel.selectedMonth
                instance[Calendar.YEAR] = year
                instance[Calendar.MONTH] = month - 1
                return@onSubmitDismiss block(instance.time.time)
            }

            return@pickerTitle
        }
    }
}

/**
 * Fragment entry point that forwards to the activity version.
 */
fun Fragment.pickerMonthRange(block: (Pair<String, String>) -> Unit) {
    return requireActivity().pickerMonthRange(block)
}

/**
 * Hosts two pages, PickerMonthDefault and PickerMonthCustom, in a ViewPager2 tied to a TabLayout.
 * The block gets the range from the page showing when submit is pressed.
 */
fun FragmentActivity.pickerMonthRange(block: (Pair<String, String>) -> Unit) {
    pickerCustom(R.layout.dialog_picker_month) {

        val pager = findDialogView<ViewPager2>(R.id.dialog_picker_month_vp)
        val pmd = PickerMonthDefault()
        val custom = PickerMonthCustom()
        this@pickerMonthRange.adapterViewPager(pmd, custom).withViewPager(pager, findDialogView<TabLayout>(R.id.dialog_picker_month_tab), arrayOf("月份选择", "自定义"))
        // Resizes the dialog on each page change: 400 through dp on page 0 and 550 on any other
        // page.
        pager.setOnPageChange {
            val rootView = it == 0
            val layoutParams = dialogView.layoutParams
            layoutParams.height = (if (rootView) 400 else 550).dp
            dialogView.layoutParams = layoutParams
        }
        findDialogView<View>(R.id.dialog_picker_month_close).onClick {
            dismiss()
        }

        // block runs before dismiss, so it still sees the dialog's views.
        findDialogView<View>(R.id.dialog_picker_month_submit).onClick {
            val curItem = pager.currentItem == 0
            val pair = if (curItem) pmd.getCurrentRange() else custom.getCurrentRange()
            block(pair)
            dismiss()
        }
    }
}

/**
 * Month numbers 1 through 12, shared by lastMonth and monthWith.
 */
private val months = IntRange(1, 12).toList()
/**
 * Returns the item at the wheel's current position in its data list.
 */
val WheelView.currentData: Any?
    get() = data[currentPosition]
/**
 * Returns the current year and the two before it as strings in ascending order, for example Y-2,
 * Y-1, Y.
 */
internal fun lastYears(): List<String> {
    val year = Calendar.getInstance()[Calendar.YEAR]
    return listOf("${year - 2}", "${year - 1}", "${year}")
}

/**
 * Gives the month choices for a wheel. When the given string equals the current 1-based month, the
 * list stops at that month; otherwise all twelve are returned.
 */
private fun lastMonth(month: String): List<String> {
    val instance = Calendar.getInstance()
    // Calendar.MONTH is 0-based, so +1 matches the string form. If the current MONTH is 3, "4"
    // yields "1" to "4".
    return if (month == (instance[Calendar.MONTH] + 1).toString()) {
        IntRange(0, instance[Calendar.MONTH]).map { "${it + 1}" }

    } else {
        months.map { "$it" }
    }
}

/**
 * Fills the given wheelView, not the receiver, with months 1 to 12 and selects the current month.
 */
internal fun WheelView.monthWith(wheelView: WheelView) {
    val month = Calendar.getInstance()[Calendar.MONTH]
    wheelView.setData(months)
    // The current MONTH of 3 looks up 4 and finds index 3. The guard skips setDefaultPosition when
    // indexOf returns -1.
    val indexOf = months.indexOf(month + 1)
    if (indexOf >= 0) wheelView.setDefaultPosition(indexOf)
}
