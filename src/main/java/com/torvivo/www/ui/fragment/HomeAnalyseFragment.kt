/*
 * Builds the analysis home screen: three permission-gated icon grids that open report pages, a
 * six-item summary of business figures for a day range, and a seven-day line chart of the selected
 * figure. onViewCreated sets up the grids and the chart, then calls showDataByDayRange, which
 * pull-to-refresh and bus event 809 also trigger. showDataByDayRange runs two requests in
 * parallel, fills the summary list from the range reply and the chart from the seven-day reply.
 * Tapping a summary item swaps the chart's series. isDataRequesting allows one load at a time, and
 * a file-level timestamp throttles bus reloads.
 */
package com.torvivo.www.ui.fragment

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torvivo.www.ui.view.analyse.PriceMarkerView
import ext.com.github.mikephil.charting.renderer.LineChartRendererExt
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentAnalyseBinding
import com.torvivo.www.net.getH5Url
import com.torvivo.www.net.model.ResAnalyseBusinessModel
import com.torvivo.www.net.model.user
import com.torvivo.www.pages.lou.report.TechSalaryHomeActivity
import com.torvivo.www.ui.AnalyseDetailActivity
import com.torvivo.www.ui.RankCardChargeActivity
import com.torvivo.www.ui.RankCleanActivity
import com.torvivo.www.ui.RankClockActivity
import com.torvivo.www.ui.RankSaleActivity
import com.torvivo.www.ui.RankVipActivity
import com.torvivo.www.ui.StatisticsSellActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.AnalyseData
import com.torvivo.www.utils.IconModel
import com.torvivo.www.utils.TODAY_FIX
import com.torvivo.www.utils.TOMORROW_FIX
import com.torvivo.www.utils.adapterIconVertical
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.dayBefore
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.hasAuth
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.transFormatDate
import com.torvivo.www.utils.withData
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.webview.InnerWebFullscreenActivity
import dev.androidbroadcast.vbpd.viewBinding
import java.io.Serializable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Month/day pattern without zero padding; getDateFix writes the same pattern inline.
 */
const val FORMAT_DAY = "M/d"
/**
 * File-level, so this throttle time is shared by every instance of the fragment for the life of
 * the process and is not reset when a view is recreated.
 */
private var lastRefreshTime = 0L

/**
 * The left axis starts at zero, grid lines, the right axis and the legend are off, and a custom
 * renderer draws the lines. A marker is shown only after a point is selected by tap or drag, and
 * it is removed when the selection clears.
 */
fun LineChart.xSetupAnalyseChart() {
    axisLeft.apply {
        setDrawGridLines(false)
        axisMinimum = 0f
    }
    setScaleEnabled(false)
    axisRight.isEnabled = false
    xAxis.setDrawGridLines(false)
    setPinchZoom(true)

    legend.isEnabled = false
    renderer =
        LineChartRendererExt(this@xSetupAnalyseChart, animator, viewPortHandler, 2.5f)
    //弹窗

    setHighlightPerTapEnabled(true)
    setHighlightPerDragEnabled(true)
    onChartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            //设置标记
            if (e != null) {
                // A new marker view is created on every selection and tied to this chart through
                // chartView.
                marker = PriceMarkerView(this@xSetupAnalyseChart.context).apply {
                    chartView = this@xSetupAnalyseChart
                }
            }
        }

        override fun onNothingSelected() {
            // Dropping the marker stops it from being drawn once nothing is selected.
            marker = null
        }

    }

}

class HomeAnalyseFragment : BaseFragment(R.layout.fragment_analyse) {

    private val vb by viewBinding(FragmentAnalyseBinding::bind)

    private val llAnalyseTop
        get() = vb.llAnalyseTop

    private val analyseRvYy
        get() = vb.analyseRvYy

    private val analyseRvPm
        get() = vb.analyseRvPm

    private val analyseRvTj
        get() = vb.analyseRvTj

    private val analyseRvYg
        get() = vb.analyseRvYg

    private val analyseChart
        get() = vb.analyseChart

    private val analyseChartProgress
        get() = vb.analyseChartProgress

    private val analyseMore
        get() = vb.analyseMore

    private val analyseRefresh
        get() = vb.analyseRefresh

    private val analyseTips
        get() = vb.analyseTips

    private val analyseDayRange
        get() = vb.analyseDayRange

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top section shows only with APP_YYFX_GL, the same code that guards the daily report
        // icon below.
        llAnalyseTop.visibility = if (hasAuth("APP_YYFX_GL")) View.VISIBLE else View.GONE

        // Each icon checks its own permission code at tap time, before opening anything; native
        // pages open through jump, and web pages open in InnerWebFullscreenActivity with an H5 url
        // built from a route.
        adapterIconVertical(
            IconModel(R.mipmap.analyse_yyrb, "营业日报") {
                authCheck("APP_YYFX_GL") { jump(AnalyseDetailActivity::class.java) }
            },
            IconModel(R.mipmap.analyse_xltj, "销量统计") {
                authCheck("APP_YYFX_XL") {
                    jump(StatisticsSellActivity::class.java)
                }
            },
            IconModel(R.mipmap.analyse_recharge, "充值账单") {
                authCheck("APP_YYFX_CZZD") {
                    InnerWebFullscreenActivity.jump(me, getH5Url("/#/rechargeBill/index"))
                }
            },
            IconModel(R.mipmap.analyse_cashier, "收银账单") {
                authCheck("APP_YYFX_SYZD") {
                    InnerWebFullscreenActivity.jump(me, getH5Url("/#/cashierBill/index"))
                }
            }
        )
            .withRecyclerView(analyseRvYy)

        adapterIconVertical(
            IconModel(R.mipmap.analyse_zxpm, "主项排名") {
                authCheck("APP_YYFX_ZS") {
                    // Both ranking icons open the same page under the same code and differ only in
                    // cate_type, 1 or 2.
                    jump(RankClockActivity::class.java, "cate_type" to 1)
                }
            },
            IconModel(R.mipmap.analyse_xxpm, "小项排名") {
                authCheck("APP_YYFX_ZS") {
                    jump(RankClockActivity::class.java, "cate_type" to 2)
                }
            },
            IconModel(R.mipmap.analyse_qfpm, "清房排名") {
                // This icon opens its page without a permission check.
                jump(RankCleanActivity::class.java)
            },
            IconModel(R.mipmap.analyse_ckpm, "充卡排名") {
                authCheck("APP_YYFX_CZ") {
                    jump(RankCardChargeActivity::class.java)
                }
            },
            IconModel(R.mipmap.analyse_txpm, "推销排名") {
                authCheck("APP_YYFX_TX") {
                    jump(RankSaleActivity::class.java)
                }
            },
            IconModel(R.mipmap.analyse_hypm, "会员排名") {
                authCheck("APP_YYFX_HY") {
                    jump(RankVipActivity::class.java)
                }
            },
            IconModel(R.mipmap.analyse_kqpm, "考勤排名") {
                authCheck("APP_YYFX_KQPM") {
                    InnerWebFullscreenActivity.jump(me, getH5Url("/#/AttendanceRank/index"))
                }
            },
            IconModel(R.mipmap.analyse_kqhz, "考勤汇总") {
                authCheck("APP_YYFX_KQHZ") {
                    InnerWebFullscreenActivity.jump(me, getH5Url("/#/AttendanceStatis/index"))
                }
            }
        )
            .withRecyclerView(analyseRvPm)

        adapterIconVertical(
            IconModel(R.mipmap.analyse_jsxz, "技师薪资") {
                authCheck("APP_YYFX_JSXZ") {
                    // Technician and floor salary both open TechSalaryHomeActivity; only the
                    // PageType inside the serializable params, passed under
                    // EXTRA_NAME_INTENT_PARAMS, differs.
                    val params: Serializable = TechSalaryHomeActivity.IntentParams(
                        TechSalaryHomeActivity.PageType.TECH
                    )
                    val intent = Intent()
                    intent.setClass(me, TechSalaryHomeActivity::class.java)
                    intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
                    jump(intent)
                }
            },
            IconModel(R.drawable.analyse_jsyj, "技师业绩") {
                authCheck("APP_YYFX_JSYJ") {
                    InnerWebFullscreenActivity.jump(me, getH5Url("/#/techPerformance/index"))
                }
            },
            IconModel(R.mipmap.analyse_lmxz, "楼面薪资") {
                authCheck("APP_YYFX_LMXZ") {
                    val params: Serializable = TechSalaryHomeActivity.IntentParams(
                        TechSalaryHomeActivity.PageType.LOU
                    )
                    val intent = Intent()
                    intent.setClass(me, TechSalaryHomeActivity::class.java)
                    intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
                    jump(intent)
                }
            }
        )
            .withRecyclerView(analyseRvYg)


        analyseChart.xSetupAnalyseChart()
        analyseMore.onClick {
            jump(AnalyseDetailActivity::class.java)
        }

        // The chart stays hidden behind the progress view until the first seven-day reply arrives.
        analyseChartProgress.visibility = View.VISIBLE
        analyseChart.visibility = View.GONE

        // A load tied to an earlier view was cancelled with it, so the flag starts clear.
        isDataRequesting = false
        // The first load and pull-to-refresh use the same range, from TODAY_FIX to TOMORROW_FIX.
        showDataByDayRange(me.TODAY_FIX, me.TOMORROW_FIX)
        analyseRefresh.setOnRefreshListener {
            showDataByDayRange(me.TODAY_FIX, me.TOMORROW_FIX)
        }

        // Reload on bus event 809, at most once every 2 seconds
        busListen(809) {
            // elapsedRealtime does not follow wall-clock changes. With a reload stored at 10,000
            // ms, an event at 11,500 ms is dropped and one at 12,001 ms reloads. The time is
            // stored even when showDataByDayRange returns early because a load is already running.
            if (SystemClock.elapsedRealtime() - lastRefreshTime > 2_000L) {
                showDataByDayRange(me.TODAY_FIX, me.TOMORROW_FIX)
                lastRefreshTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Changes a yyyy-MM-dd date to the M/d form used in the range label.
     */
    private fun String.getDateFix(): String {
        return transFormatDate("yyyy-MM-dd", "M/d")
    }

    /**
     * Changes an HH:mm:ss work time to the HH.mm form used in the range label.
     */
    private fun String.getTimeFix(): String {
        return transFormatDate("HH:mm:ss", "HH.mm")
    }

    private fun showDataByDayRange(start: String, end: String) {
        // Both ends use user.workTimeStart, so the label reads from the start date at the work
        // start time to the end date at that same time. It is set before the guard below, so it
        // updates even when the load is skipped.
        analyseDayRange.text = String.format(
            "（%s %s - %s %s）",
            start.getDateFix(),
            user.workTimeStart.getTimeFix(),
            end.getDateFix(),
            user.workTimeStart.getTimeFix()
        )

        // Chart data for the last 7 days, shared with the item click handler
        var data7: ResAnalyseBusinessModel.RetData? = null

        // Calls made while a load runs are dropped, not queued.
        if (isDataRequesting) {
            return
        }
        isDataRequesting = true
        viewLifecycleOwner.lifecycleScope.launch {
            // Both requests start at once. The seven-day one spans from seven days before today to
            // TOMORROW_FIX, each end at the work start time, and firstOrNull takes only the first
            // value each flow emits, or null if it emits none.
            val sevenDayAsync = async {
                netClient.analyseBusiness(
                    String.format(
                        "%s %s",
                        "yyyy-MM-dd".formatDate(dateBy(7.dayBefore)),
                        user.workTimeStart
                    ),
                    String.format(
                        "%s %s",
                        me.TOMORROW_FIX,
                        user.workTimeStart
                    )
                ).firstOrNull()
            }

            val dataResAsync = async {
                netClient.analyseBusiness(
                    String.format("%s %s", start, user.workTimeStart),
                    String.format("%s %s", end, user.workTimeStart)
                ).firstOrNull()
            }

            // The summary list waits only for the range request; when that request yields nothing,
            // the adapter gets a null list.
            val data = dataResAsync.await()?.retData

            adapterCreate(
                R.layout.item_analyse_type,
                if (data != null) {
                    // The six figures are in a fixed order that the click handler's positions 0 to
                    // 5 rely on. Only the first starts checked, which matches the income series
                    // drawn once the chart data arrives. dot is the number of decimal places, and
                    // -1 means the value is shown through getShow.
                    listOf(
                        AnalyseData(
                            "营业收入",
                            data.busiIncome,
                            checked = true,
                            dot = 2
                        ),
                        AnalyseData(
                            "现金收入",
                            data.cashFlow,
                            dot = 2
                        ),
                        AnalyseData(
                            "会员充值",
                            data.cardMoneyRecharge,
                            dot = 2
                        ),
                        AnalyseData(
                            "总钟数",
                            data.colckNumTotal,
                            dot = -1
                        ),
                        AnalyseData(
                            "客流数",
                            data.passengerNum,
                            dot = 0
                        ),
                        AnalyseData(
                            "人均消费",
                            data.consumeAvg,
                            dot = 2
                        )
                    )
                } else {
                    null
                }
            ) { val holder = this
                holder.onHasItem { val item: AnalyseData = this
                    val nameView: TextView = holder.getView(R.id.item_analyse_type_name)
                    nameView.typeface = if (item.checked) {
                        Typeface.DEFAULT_BOLD
                    } else {
                        Typeface.DEFAULT
                    }
                    nameView.text = item.name
                    holder.setText(
                        R.id.item_analyse_type_num,
                        if (item.dot == -1) {
                            item.value.getShow()
                        } else {
                            // With dot 2, a value of 1234.5 shows as 1234.50; dot 0 rounds to a
                            // whole number.
                            String.format("%." + item.dot + "f", item.value)
                        }
                    )
                    // The checked item gets bold text, the selected state on both views and a
                    // visible index marker.
                    holder.setSelected(R.id.item_analyse_type_name, item.checked)
                    holder.setSelected(R.id.item_analyse_type_num, item.checked)
                    holder.setVisible(R.id.item_analyse_type_index, item.checked)
                }

                holder.onItemClick { val model = this
                    // data7 is read at tap time, so a tap before the seven-day reply arrives
                    // passes null and the chart draws an empty series.
                    model.checkSingle()
                    when (model.position) {
                        0 -> showData(data7?.chartBusiIncome, "营业收入", "元")
                        1 -> showData(data7?.chartCashFlow, "现金收入", "元")
                        2 -> showData(data7?.chartCardMoneyRecharge, "会员充值", "元")
                        3 -> showData(data7?.chartColckNumTotal, "总钟数", "个")
                        4 -> showData(data7?.chartPassengerNum, "客流数", "人")
                        5 -> showData(data7?.chartConsumeAvg, "人均消费", "元")
                    }
                }
            }
                .withRecyclerView(analyseRvTj)

            // Shown again for reloads, where the chart is already visible; both stay visible until
            // the seven-day reply arrives.
            analyseChartProgress.visibility = View.VISIBLE
            data7 = sevenDayAsync.await()?.retData
            analyseChartProgress.visibility = View.GONE
            analyseChart.visibility = View.VISIBLE

            // Every finished load resets the chart to the income series, and the summary list
            // rebuilt above again marks income as checked.
            showData(data7?.chartBusiIncome, "营业收入", "元")
            analyseRefresh.isRefreshing = false
            // The flag is cleared here once both requests return, and again when a new view is
            // created.
            isDataRequesting = false
        }
    }

    private fun showData(
        src: List<ResAnalyseBusinessModel.DayValue>?,
        title: String,
        unit: String
    ) {
        // A null series is drawn as empty; the tip names the figure and unit, for example
        // 近7日客流数（人）.
        analyseChart.withData(src.orEmpty(), title, true)
        analyseTips.text = String.format("近7日%s（%s）", title, unit)
    }

    /**
     * True from the launch of a load until both replies are in; read and set only by
     * showDataByDayRange and cleared in onViewCreated.
     */
    private var isDataRequesting = false
}
