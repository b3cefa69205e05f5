/*
 * A strip of preset date ranges (today, yesterday, this month and a custom month pick) shown in a
 * RecyclerView that reports the chosen start and end datetimes. A tap passes through the click
 * handler set up in refresh to loadWithPosition. That method builds a from/to pair anchored at the
 * user's work start time and sends it through onDateRange. onDateRange stores both strings before
 * forwarding them to the public onDateTimeRange callback.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.utils.TODAY_FIX
import com.torvivo.www.utils.TOMORROW_FIX
import com.torvivo.www.utils.YESTERDAY_FIX
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.isNowBetween23And3
import com.torvivo.www.utils.picker.pickerMonthRange
import com.torvivo.www.utils.thisMonth
import com.torvivo.www.utils.withRecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeRangeNewView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(ctx, attrs, defStyleAttr) {
    // 外部使用
    var fromDateTime: String = "${context.TODAY_FIX} ${context.userBean.workTimeStart}"
    /**
     * The defaults match position 0: today at work start up to tomorrow at work start, so one full
     * working day.
     */
    var toDateTime: String = "${context.TOMORROW_FIX} ${context.userBean.workTimeStart}"
    /**
     * A private relay, so fromDateTime and toDateTime already hold the new range when the outside
     * callback runs.
     */
    private var onDateRange: (String, String) -> Unit = { from, to ->
        fromDateTime = from
        toDateTime = to
        onDateTimeRange.invoke(from, to)
    }
    var onDateTimeRange: (String, String) -> Unit = { _, _ -> }

    /**
     * Order matters, because loadWithPosition maps index 0, 1 and 2 to today, yesterday and this
     * month, and any other index to the month picker.
     */
    var data: List<String> = listOf("今天", "昨天", "本月", "请选择日期 ")
        set(value) {
            field = value
            // Reassigning the list rebuilds it with only index 0 checked, but it fires no range
            // callback.
            refresh()
        }

    init {
        // The layout must be inflated before refresh looks up the RecyclerView by id.
        inject(R.layout.view_date_time_new_range)
        refresh()
    }

    val date_time_new_range_rv get() = findViewById<RecyclerView>(R.id.date_time_new_range_rv)

    fun showToast(msg: String?) {
        if (msg != null) {
            val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun refresh() {
        val _data = data.mapIndexed { index, it ->
            CheckStr(it, index == 0)
        }
        adapterCreate(R.layout.item_title_light_new, _data) {
            onHasItem<CheckStr> {
                setText(R.id.item_title_name, str)
                // Labels containing the picker text stay small and show the item_date view; other
                // labels grow from 12 to 14 when checked.
                if (str.contains("选择")) {
                    setGone(R.id.item_date, false)
                    setTextSize(R.id.item_title_name, 10)
                    setTextColor(
                        R.id.item_title_name,
                        Color.parseColor(if (checked) "#FB760C" else "#999999")
                    )
                } else {
                    setGone(R.id.item_date, true)
                    setTextSize(R.id.item_title_name, if (checked) 14 else 12)
                    setTextColor(
                        R.id.item_title_name,
                        Color.parseColor(if (checked) "#FB760C" else "#222222")
                    )
                }
                setSelected(R.id.item_title_name, checked)
                setVisible(R.id.item_index, checked)
            }
            onItemClick {
                // This check runs before checkSingle, so a blocked month or custom tap leaves both
                // the selection and the current range unchanged.
                if (isNowBetween23And3(context) && (position == 2 || position == 3)) {
                    this@DateTimeRangeNewView.showToast("晚上23点~凌晨03点服务高峰时段，仅支持查询今日和昨日的数据")
                    return@onItemClick
                }
                checkSingle()
                loadWithPosition(position)
            }
        }.withRecyclerView(date_time_new_range_rv)
        date_time_new_range_rv.setBackgroundResource(R.color.color_trans)
    }

    private fun loadWithPosition(position: Int) {
        // 注意，返回的时间区间是前端+了一天，请注意!
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        // This is the first of the current month at work start; adding one month gives the first
        // of the next month at the same time, which becomes the end of position 2's range.
        val date = format.parse("${thisMonth}-01 ${context.userBean.workTimeStart}") as Date
        calendar.time = date
        //在原有的时间基础上向后推一个月，既是本月时间的后一个月一号
        calendar.add(Calendar.MONTH, 1)
        when (position) {
            0 -> onDateRange.invoke("${context.TODAY_FIX} ${context.userBean.workTimeStart}", "${context.TOMORROW_FIX} ${context.userBean.workTimeStart}")
            1 -> onDateRange.invoke("${context.YESTERDAY_FIX} ${context.userBean.workTimeStart}", "${context.TODAY_FIX} ${context.userBean.workTimeStart}")
            2 -> onDateRange.invoke("${thisMonth}-01 ${context.userBean.workTimeStart}", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(calendar.time))
            else -> (context as? BaseActivity)?.pickerMonthRange {// 自定义月
                onDateRange.invoke(it.first, it.second)
            } ?: Pair("", "")
        }
    }
}
