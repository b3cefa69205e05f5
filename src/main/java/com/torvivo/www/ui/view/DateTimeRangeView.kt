/*
 * Turns a tapped date tab into a from/to datetime pair in which each day starts at the user's
 * workTimeStart. A click first passes the repeat and late-night checks. Then loadWithPosition
 * builds the range and hands it to onDateRange, which stores it in fromDateTime and toDateTime
 * before calling the host's onDateTimeRange. The custom tab opens a month-range picker instead.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.getTODAY_FIX
import com.torvivo.www.utils.getTOMORROW_FIX
import com.torvivo.www.utils.getYESTERDAY_FIX
import com.torvivo.www.utils.isNowBetween23And3
import com.torvivo.www.utils.lastMonth
import com.torvivo.www.utils.thisMonth
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.pickerMonthRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 日期范围选择：今天、昨天、本月、上月、自定义
open class DateTimeRangeView(val ctx: Context, attrs: AttributeSet?) : LinearLayoutCompat(ctx, attrs) {
    /**
     * Defaults match tab 0: with a workTimeStart of 06:00:00 the range runs from today 06:00:00 to
     * tomorrow 06:00:00, so a business day crosses midnight.
     */
    var fromDateTime = String.format("%s %s", ctx.getTODAY_FIX(), ctx.userBean.workTimeStart)
    var toDateTime = String.format("%s %s", ctx.getTOMORROW_FIX(), ctx.userBean.workTimeStart)

    var onDateTimeRange: (fromDateTime: String, toDateTime: String, position: Int) -> Unit = { _: String, _: String, _: Int -> }

    val adapter: BaseQuickAdapter<CheckStr, EasyHolder<CheckStr>>

    /**
     * Every range passes through here, so fromDateTime and toDateTime always hold the last range
     * sent to the host.
     */
    private var onDateRange: (fromDateTime: String, toDateTime: String, position: Int) -> Unit = { fromDateTime, toDateTime, position ->
        this@DateTimeRangeView.fromDateTime = fromDateTime
        this@DateTimeRangeView.toDateTime = toDateTime
        onDateTimeRange.invoke(fromDateTime, toDateTime, position)
    }

    init {
        // Runs before the adapter is built because withRecyclerView below needs
        // date_time_range_rv, found by id inside this view.
        this@DateTimeRangeView.inject(R.layout.view_date_time_range)

        val tab_color_res = if (tag?.toString() == "dark") R.color.color_muilt_data_tab_dark else R.color.color_muilt_data_tab
        val date_time_range_tabs = listOf("今天", "昨天", "本月", "上月", "自定义 ")
        adapter = adapterCreate(R.layout.item_date_tab, date_time_range_tabs.mapIndexed { index, str -> CheckStr(str, index == 0) }) {
            onHasItem {
                setTextColorRes(R.id.item_title_name, tab_color_res)
                setText(R.id.item_title_name, str)
                setSelected(R.id.item_title_name, checked)
                setVisible(R.id.line, checked)
            }
            onItemClick {
                // Clicking the fixed tab that is already checked does nothing; the custom tab at
                // index 4 always reopens the picker.
                if (position < 4 && adapter.data.any { t -> t.checked && t == item && position < 4 }) {
                    return@onItemClick
                }

                // Between 23:00 and 03:00 the month and custom tabs are refused before any
                // selection changes.
                if (isNowBetween23And3(ctx) && (position == 2 || position == 3 || position == 4)) {
                    showToast("晚上23点~凌晨3点服务高峰时段，仅支持查询今日和昨日的数据")
                    return@onItemClick
                }
                // The custom tab is not checked here but only in the picker callback, so the
                // previous tab stays selected until a range is picked.
                if (position < 4) {
                    checkSingle()
                }
                loadWithPosition(position)
            }
        }.withRecyclerView(date_time_range_rv)
    }

    val date_time_range_rv: RecyclerView get() = findViewById(R.id.date_time_range_rv)

    fun showToast(msg: String?) {
        if (msg == null) {
            return
        }
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Can also be called directly, skipping the click checks, to re-emit a tab's range.
     */
    fun loadWithPosition(position: Int) {
        val receiveDate = Calendar.getInstance()
        // Builds the first of next month at workTimeStart as the end of this month: thisMonth-01
        // 06:00:00 plus one month, and Calendar.add rolls December over into January of the next
        // year.
        receiveDate.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(String.format("%s-01 %s", thisMonth, context.userBean.workTimeStart))
        receiveDate.add(Calendar.MONTH, 1)

        fun loadWithDateRange(fromDateTime: String, toDateTime: String, position: Int) {
            onDateRange(fromDateTime, toDateTime, position)
        }

        when (position) {
            0 -> loadWithDateRange(
                    "${ctx.getTODAY_FIX()} ${ctx.userBean.workTimeStart}",
                    "${ctx.getTOMORROW_FIX()} ${ctx.userBean.workTimeStart}",
                    position)
            1 -> loadWithDateRange(
                    "${ctx.getYESTERDAY_FIX()} ${ctx.userBean.workTimeStart}",
                    "${ctx.getTODAY_FIX()} ${ctx.userBean.workTimeStart}",
                    position
            )
            2 -> {
                //本月
                val sameMonth = String.format("%s-01 %s", thisMonth, context.userBean.workTimeStart)
                loadWithDateRange(
                        sameMonth,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(receiveDate.time),
                        position
                )
            }
            3 -> {
                //上月
                val sameMonth3 = String.format("%s-01 %s", lastMonth, context.userBean.workTimeStart)
                // Last month ends exactly where this month begins, at the first of this month at
                // workTimeStart.
                val sameMonth4 = String.format("%s-01 %s", thisMonth, context.userBean.workTimeStart)
                loadWithDateRange(sameMonth3, sameMonth4, position)
            }
            else -> if (ctx is BaseActivity) {
                // The custom range comes from the month picker, which is only opened from a
                // BaseActivity context.
                ctx.pickerMonthRange {
                    // Moves the check mark to index 4 and refreshes only the rows whose state
                    // changed.
                    adapter.data.forEachIndexed { index, item ->
                        val befored = item.checked
                        item.checked = index == 4
                        if (befored != item.checked) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                    loadWithDateRange(it.first, it.second, position)
                }
            } else {
                // Without a BaseActivity no picker opens and no range is emitted.
                Pair("", "")
            }
        }
    }
}
