/*
 * Fills the daily report from four separate requests for one date range: business figures with the
 * income curve, payment shares, clock categories and member cards. Both the initial call in
 * onCreate and every range change go through load, and each response writes only its own views, so
 * no section depends on another's result. The income series is kept in chartIncome so the
 * draw-values switch can redraw the line chart without a new request. A response with null retData
 * leaves its section as it was.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityAnalyseDetailBinding
import com.torvivo.www.net.model.ResAnalyseBusinessModel
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.AnalyseData
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.cashFlow
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.withData
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

/**
 * 营业日报: the business figures of a date range (today by default, from the work start time),
 * the daily income curve, the payment and clock-type shares, main and minor clocks, and the
 * member card figures.
 */
class AnalyseDetailActivity : BaseActionbarActivity(R.layout.activity_analyse_detail) {

    /**
     * Binds against baseContentView, the content layout the base activity holds, so the ids are
     * looked up there.
     */
    private val vb: ActivityAnalyseDetailBinding by viewBinding { _: AnalyseDetailActivity ->
        ActivityAnalyseDetailBinding.bind(baseContentView)
    }

    /**
     * Null until the first business response arrives; showIncomeChart then draws an empty series
     * through orEmpty.
     */
    private var chartIncome: List<ResAnalyseBusinessModel.DayValue>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "营业日报"

        // The picker's third argument is ignored; each range change reloads all four sections.
        vb.salaryDateTime.onDateTimeRange = { from, to, _ -> load(from, to) }
        vb.lineChartDrawValues.setOnCheckedChangeListener { _, _ -> showIncomeChart() }
        // Starts from the picker's current values, so the first data matches the range it shows.
        load(vb.salaryDateTime.fromDateTime, vb.salaryDateTime.toDateTime)
    }

    private fun showIncomeChart() {
        vb.analyseDetailChart.withData(chartIncome.orEmpty(), "营业收入", vb.lineChartDrawValues.isChecked)
    }

    private fun load(start: String, end: String) {
        vb.analyseDetailDayRange.text = "（$start - $end）"

        netClient.analyseBusiness(start, end).sub {
            val data = retData ?: return@sub
            adapterCreate(
                R.layout.item_analyse_type,
                listOf(
                    AnalyseData("营业收入", data.busiIncome, 2),
                    AnalyseData("现金收入", data.cashFlow, 2),
                    AnalyseData("会员充值", data.cardMoneyRecharge, 2),
                    AnalyseData("总钟数", data.colckNumTotal, -1),
                    AnalyseData("客流数", data.passengerNum, 0),
                    AnalyseData("人均消费", data.consumeAvg, 2)
                )
            ) {
                onHasItem {
                    setText(R.id.item_analyse_type_name, name)
                    // dot is the decimal count: -1 goes through getShow, any other value is
                    // formatted, e.g. dot 2 and 1234.5 give "1234.50", and a null value prints as
                    // zero with those decimals.
                    setText(R.id.item_analyse_type_num, if (dot == -1) value.getShow() else String.format("%." + dot + "f", value ?: 0.0))
                }
            }.withRecyclerView(vb.analyseDetailTypeInfoRv)
            // Stored before drawing so the checkbox listener later redraws this same series.
            chartIncome = data.chartBusiIncome
            showIncomeChart()
        }

        netClient.analysePayment(start, end).sub {
            val data = retData ?: return@sub
            vb.analyseDetailType1.text = "营业收入 ${data.paymentAnalysisBusiIncomeAmount.getMoney()}"
            vb.analyseDetailType2.text = "现金收入 ${data.paymentAnalysisCashFlowAmount.getMoney()}"
            // Null entries are dropped before cashFlow turns the list into chart data.
            vb.analyseDetailChart2.withData(data.paymentAnalysisBusiIncomeList?.filterNotNull().cashFlow, "营业收入")
        }

        netClient.analyseItem(start, end).sub {
            val data = retData ?: return@sub
            // Main clocks sum the values with itemCategory 1, minor clocks those with 2; e.g. 3.0
            // and 1.5 in category 1 give getShow(4.5). A null list passes null to getShow.
            vb.analyseDetailClockMain.text =
                data.itemCategoryAnalysisList?.filter { it?.itemCategory == 1 }?.sumOf { it?.value ?: 0.0 }.getShow()
            vb.analyseDetailClockSecond.text =
                data.itemCategoryAnalysisList?.filter { it?.itemCategory == 2 }?.sumOf { it?.value ?: 0.0 }.getShow()
            vb.analyseDetailChart3.withData(data.getChartData().filterNotNull(), "钟数")
        }

        netClient.analyseCard(start, end).sub {
            val data = retData ?: return@sub
            vb.analyseDetailCardAmount.text = data.cardTotalMoney.getMoney()
            vb.analyseDetailCardAmountXf.text = data.cardConsumeMoney.getMoney()
            vb.analyseDetailCardAmountYe.text = data.cardTotalReality.getMoney()
            // A missing card count shows as 0.
            vb.analyseDetailCardTotalNum.text = (data.cardTotalNum ?: 0).toString()
            vb.tvChongjianbenjin.text = data.cardReduceReality.getMoney()
            vb.tvChongjianzengjin.text = data.cardReduceDonate.getMoney()
            vb.tvHuiyuandaoru.text = data.cardTotalImport.getMoney()
        }
    }
}
