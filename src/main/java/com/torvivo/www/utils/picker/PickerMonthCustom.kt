/*
 * Lets the user pick a start and an end date-time on a single wheel and shows them in four text
 * labels. The selected layout decides which label pair the wheel edits. actionStart and actionEnd
 * switch that selection, and newRange writes all four labels, then loads the selected pair into
 * the wheel. Each wheel pick is checked against the other end before it is stored, and a rejected
 * pick snaps the wheel back. getCurrentRange reads the labels, so it returns the last accepted
 * range.
 */
package com.torvivo.www.utils.picker

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.github.androidpicker.wheelpicker.entity.DatimeEntity
import com.github.androidpicker.wheelpicker.entity.TimeEntity
import com.torvivo.www.R
import com.torvivo.www.databinding.PickerMonthCustomBinding
import com.torvivo.www.net.model.user
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.str
import com.torvivo.www.utils.TODAY_FIX
import com.torvivo.www.utils.TOMORROW_FIX
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.parseDate
import dev.androidbroadcast.vbpd.viewBinding
import kotlin.Pair

class PickerMonthCustom : BaseFragment(R.layout.picker_month_custom) {
    private val vb by viewBinding(PickerMonthCustomBinding::bind)

    private val monthStartDate get() = vb.monthStartDate
    private val monthEndDate get() = vb.monthEndDate
    private val monthStartTime get() = vb.monthStartTime
    private val monthEndTime get() = vb.monthEndTime

    private val layoutDateStart get() = vb.layoutDateStart
    private val layoutDateEnd get() = vb.layoutDateEnd

    private val monthPickerClean get() = vb.monthPickerClean

    private val dialogWheelLayout get() = vb.dialogWheelLayout

    /**
     * Joins each date label and time label with a space, so a start date "D" and time "T" give "D
     * T"; a rejected wheel pick never appears here.
     */
    fun getCurrentRange(): Pair<String, String> {
        return Pair(
            "${monthStartDate.text} ${monthStartTime.text}",
            "${monthEndDate.text} ${monthEndTime.text}"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 清空
        monthPickerClean.onClick {
            // Reset puts TODAY_FIX as the start date and TOMORROW_FIX as the end date, both at
            // user.workTimeStart.
            val ctx = context!!
            newRange(
                ctx.TODAY_FIX, user.workTimeStart,
                ctx.TOMORROW_FIX, user.workTimeStart
            )

            // Afterwards the start layout is selected again and the reset start value is loaded
            // into the wheel, whichever side was selected before.
            actionStart()
        }

        // Seeds the labels before this code has selected either layout; the actionStart call at
        // the end of this method then loads the start value into the wheel.
        context?.let {
            newRange(
                it.TODAY_FIX, user.workTimeStart,
                it.TOMORROW_FIX, user.workTimeStart
            )
        }


        // 开始日期
        layoutDateStart.onClick {
            actionStart()
        }

        // 结束日期
        layoutDateEnd.onClick {
            actionEnd()
        }

        // 设置日期范围
        dialogWheelLayout.setRange(
            DatimeEntity.dayOnFuture(-90),
            DatimeEntity.dayOnFuture(+1)
        )

        // 选择
        dialogWheelLayout.setOnDatimeSelectedListener { y, m, d, h, minute, s ->
            if (layoutDateStart.isSelected) {
                // Rebuilds the date as yyyy-MM-dd with month and day padded, so y, 3, 7 gives
                // "y-03-07". The label and parseDate then share one format.
                val date = "%d-%02d-%02d".format(y, m, d)
                val startDate = ("yyyy-MM-dd").parseDate(date)
                // Seconds are kept because datime parses yyyy-MM-dd HH:mm:ss, and this text later
                // goes through it.
                val time = "%02d:%02d:%02d".format(h, minute, s)

                val endDateStr = monthEndDate.text.toString()
                val endDate = ("yyyy-MM-dd").parseDate(endDateStr)
                val endTime = monthEndTime.text.toString()
                // Only dates are compared and times are ignored. Equal days are rejected, so the
                // start must fall on a day before the end day.
                if (startDate >= endDate) {
                    showToast("开始时间必须小于结束时间")

                    val dateTime = "%s %s".format(
                        monthStartDate.text,
                        monthStartTime.text,
                    )
                    // Puts the wheel back on the stored start value so it stops showing the
                    // rejected pick; the labels stay unchanged.
                    dialogWheelLayout.setDefaultValue(dateTime.str.datime)
                    return@setOnDatimeSelectedListener
                }
                // Keeps the current end pair and replaces only the start pair.
                newRange(date, time, endDateStr, endTime)
            } else if (layoutDateEnd.isSelected) {
                val startDateStr = monthStartDate.text.toString()
                val startDate = ("yyyy-MM-dd").parseDate(startDateStr)
                val startTime = monthStartTime.text.toString()

                val date = "%d-%02d-%02d".format(y, m, d)
                val endDate = ("yyyy-MM-dd").parseDate(date)
                val time = "%02d:%02d:%02d".format(h, minute, s)

                // The comparison is strict, unlike the start branch, so an end on the same day as
                // the start is accepted whatever the times.
                if (startDate > endDate) {
                    showToast("结束时间必须大于开始时间")

                    val dateTime = "%s %s".format(
                        monthEndDate.text,
                        monthEndTime.text,
                    )
                    // Snaps the wheel back to the stored end value.
                    dialogWheelLayout.setDefaultValue(dateTime.str.datime)
                    return@setOnDatimeSelectedListener
                }

                newRange(startDateStr, startTime, date, time)
            }
        }

        // 默认
        actionStart()
    }

    /**
     * Selects the start layout and its direct children and clears the end side. The listener and
     * newRange check these flags, so they edit the start pair. Then loads the start labels into
     * the wheel.
     */
    private fun actionStart() {
        layoutDateStart.isSelected = true
        layoutDateStart.children.forEach {
            it.isSelected = true
        }

        layoutDateEnd.isSelected = false
        layoutDateEnd.children.forEach {
            it.isSelected = false
        }
        val dateTime =
            "%s %s".format(monthStartDate.text, monthStartTime.text)
        dialogWheelLayout.setDefaultValue(dateTime.str.datime)
    }

    /**
     * Mirror of actionStart: it selects the end side and loads the end labels into the wheel.
     */
    private fun actionEnd() {
        layoutDateEnd.isSelected = true
        layoutDateEnd.children.forEach {
            it.isSelected = true
        }
        layoutDateStart.isSelected = false
        layoutDateStart.children.forEach {
            it.isSelected = false
        }
        val dateTime =
            "%s %s".format(monthEndDate.text, monthEndTime.text)
        dialogWheelLayout.setDefaultValue(dateTime.str.datime)
    }

    /**
     * 时间
     */
    private val String.datime: DatimeEntity
        get() {
            // Parses with yyyy-MM-dd HH:mm:ss and builds both the date part and the time part from
            // that one parsed value, so the input must match that pattern, seconds included.
            val entity = DatimeEntity()
            val date = ("yyyy-MM-dd HH:mm:ss").parseDate(this)
            entity.date = DateEntity.target(date)
            entity.time = TimeEntity.target(date)
            return entity
        }

    /**
     * 设置新的范围
     */
    private fun newRange(sDate: String, sTime: String, eDate: String, eTime: String) {
        // All four labels are written first, so the stored range is up to date even when neither
        // layout is selected and the wheel is left alone.
        monthStartDate.text = sDate
        monthStartTime.text = sTime
        monthEndDate.text = eDate
        monthEndTime.text = eTime
        if (layoutDateStart.isSelected) {
            val dateTime = "$sDate $sTime"
            dialogWheelLayout.setDefaultValue(dateTime.datime)
        } else if (layoutDateEnd.isSelected) {
            val dateTime = "$eDate $eTime"
            dialogWheelLayout.setDefaultValue(dateTime.datime)
        }
    }
}
