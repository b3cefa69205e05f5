/*
 * Offers a year wheel and a month wheel and turns the chosen month into a date-time range. start
 * joins the two wheel values into a year-month string. getCurrentRange extends it to day 01 of
 * that month and day 01 of the following month, both at workTimeStart. onViewCreated fills the
 * year wheel, links the month wheel through monthWith and selects the last year entry.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.intValue
import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.PickerMonthDefaultBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.getIntValue
import com.torvivo.www.utils.nextMonth
import dev.androidbroadcast.vbpd.viewBinding
import kotlin.Pair

class PickerMonthDefault : BaseFragment(R.layout.picker_month_default) {
    private val vb by viewBinding(PickerMonthDefaultBinding::bind)

    private val dialogMonthWheelDefaultYear get() = vb.dialogMonthWheelDefaultYear
    private val dialogMonthWheelDefaultMonth get() = vb.dialogMonthWheelDefaultMonth

    private val start: String
        get() {
            val year = dialogMonthWheelDefaultYear.currentData
            // The month value goes to text, then to an int, so it can be zero-padded: month 3
            // yields "<year>-03".
            val month = dialogMonthWheelDefaultMonth.currentData.toString().intValue
            return "%s-%02d".format(year, month)
        }

    fun getCurrentRange(): Pair<String, String> {
        // requireActivity needs the fragment to be attached, so call this only while it is
        // attached.
        val act = requireActivity()
        return Pair(
            "${start}-01 ${act.userBean.workTimeStart}",
            "${start.nextMonth}-01 ${act.userBean.workTimeStart}"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogMonthWheelDefaultYear.setData(lastYears())
        dialogMonthWheelDefaultYear.monthWith(
            dialogMonthWheelDefaultMonth,
        )
        // Selects the final item of the year data, at index size minus one.
        dialogMonthWheelDefaultYear.setDefaultPosition(dialogMonthWheelDefaultYear.data.size - 1)
    }
}
