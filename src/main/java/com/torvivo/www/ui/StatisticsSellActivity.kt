/*
 * Shows sales statistics for a chosen date range, split into five item categories, each with
 * count, price and discount-price totals plus a foldable list. In onCreate, the range tabs and the
 * two time-type buttons both lead to loadWithPosition, which turns a tab index into a start and
 * end date. showWithDateAndType then builds the query strings, calls analyseSell and fills every
 * total and list from the reply. The statisReportTimeType value is shared state: the buttons write
 * it and each load reads it. The checked tab in the range adapter decides what a time-type change
 * reloads.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityStatisticsSellBinding
import com.torvivo.www.net.model.ResStatisticsSellModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.ui.view.StatisticsSellItemVew
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getMonthFirst
import com.torvivo.www.utils.getMonthLastFirst
import com.torvivo.www.utils.getTODAY_FIX
import com.torvivo.www.utils.getTOMORROW_FIX
import com.torvivo.www.utils.getYESTERDAY_FIX
import com.torvivo.www.utils.isNowBetween23And3
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.orEmpty
import com.torvivo.www.utils.picker.pickerMonthRange
import com.torvivo.www.utils.viewSelectSingle
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class StatisticsSellActivity : BaseActivity(R.layout.activity_statistics_sell) {
    /**
     * The binding is created through the delegate from the layout given to BaseActivity, and each
     * view getter below reads it again on every access rather than caching a view.
     */
    private val vb by viewBinding(ActivityStatisticsSellBinding::bind)
    private val baseBackView: TextView get() = vb.baseBackView
    private val baseTitleView: TextView get() = vb.baseTitleView


    private val statisticsSellTimeCreate: TextView get() = vb.statisticsSellTimeCreate
    private val statisticsSellFold1: TextView get() = vb.statisticsSellFold1
    private val statisticsSellFold2: TextView get() = vb.statisticsSellFold2
    private val statisticsSellFold3: TextView get() = vb.statisticsSellFold3
    private val statisticsSellFold4: TextView get() = vb.statisticsSellFold4
    private val statisticsSellFold5: TextView get() = vb.statisticsSellFold5
    private val statisticsSellTimeSell: TextView get() = vb.statisticsSellTimeSell
    private val statisticsSellRv1: RecyclerView get() = vb.statisticsSellRv1
    private val statisticsSellRv2: RecyclerView get() = vb.statisticsSellRv2
    private val statisticsSellRv3: RecyclerView get() = vb.statisticsSellRv3
    private val statisticsSellRv4: RecyclerView get() = vb.statisticsSellRv4
    private val statisticsSellRv5: RecyclerView get() = vb.statisticsSellRv5

    private val statisticsSellDayRange: TextView get() = vb.statisticsSellDayRange
    private val statisticsSellTimeRv: RecyclerView get() = vb.statisticsSellTimeRv

    private val statisticsSellGdtcCount: TextView get() = vb.statisticsSellGdtcCount
    private val statisticsSellGdtcPrice: TextView get() = vb.statisticsSellGdtcPrice
    private val statisticsSellMainCount: TextView get() = vb.statisticsSellMainCount
    private val statisticsSellMainPrice: TextView get() = vb.statisticsSellMainPrice
    private val statisticsSellZxtcCount: TextView get() = vb.statisticsSellZxtcCount
    private val statisticsSellZxtcPrice: TextView get() = vb.statisticsSellZxtcPrice
    private val statisticsSellExtCount: TextView get() = vb.statisticsSellExtCount
    private val statisticsSellExtPrice: TextView get() = vb.statisticsSellExtPrice
    private val statisticsSellGoodsCount: TextView get() = vb.statisticsSellGoodsCount
    private val statisticsSellGoodsPrice: TextView get() = vb.statisticsSellGoodsPrice

    private val statisticsSellExtPriceDis: TextView get() = vb.statisticsSellExtPriceDis
    private val statisticsSellGdtcPriceDis: TextView get() = vb.statisticsSellGdtcPriceDis
    private val statisticsSellMainPriceDis: TextView get() = vb.statisticsSellMainPriceDis
    private val statisticsSellZxtcPriceDis: TextView get() = vb.statisticsSellZxtcPriceDis
    private val statisticsSellGoodsPriceDis: TextView get() = vb.statisticsSellGoodsPriceDis


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBackView.onClick { onBackPressed() }
        baseTitleView.text = "销量统计"


        // Picks the initially highlighted time-type button from the stored type: 2 selects the
        // create-time button, while 1 and any other value select the sell-time button, so for
        // example a stored 0 still shows sell time as selected.
        runOnUiThread {
            when (this.statisReportTimeType) {
                2 -> statisticsSellTimeCreate.isSelected = true
                1 -> statisticsSellTimeSell.isSelected = true
                else -> {
                    statisticsSellTimeSell.isSelected = true
                }
            }

        }
        // Five range tabs whose indexes match the cases in loadWithPosition; only index 0 starts
        // checked, which agrees with the initial today query made further down.
        val adapter = adapterCreate(R.layout.item_title, listOf("今天", "昨天", "本月", "上月", "自定义 ").mapIndexed { index, s ->
            CheckStr(s, index == 0)
        }) {
            onHasItem<CheckStr> {
                setText(R.id.item_title_name, str)
                setSelected(R.id.item_title_name, checked)
            }
            onItemClick {
                // Month ranges are not queryable during the nightly peak window
                if (isNowBetween23And3(context) && (position == 2 || position == 3 || position == 4)) {
                    showToast("晚上23点~凌晨03点服务高峰时段，仅支持查询今日和昨日的数据")
                    // Returning here leaves both the checked tab and the data already on screen
                    // unchanged.
                    return@onItemClick
                }

                checkSingle()
                loadWithPosition(position)
            }
        }
        // The array order gives the sell-time button index 0 and the create-time button index 1,
        // so position + 1 stores type 1 or 2, the same values the highlight switch above reads.
        // The reload reuses the checked tab: if it is the custom tab the month picker opens again,
        // and if no tab is checked indexOfFirst gives -1, which matches no case in
        // loadWithPosition, so nothing loads.
        viewSelectSingle(arrayOf<View>(statisticsSellTimeSell, statisticsSellTimeCreate)) { position ->
            statisReportTimeType = position + 1
            val checkPosition = adapter.data.indexOfFirst { it.checked }
            loadWithPosition(checkPosition)
        }
        adapter.withRecyclerView(statisticsSellTimeRv)


        // The first load covers today to tomorrow with the stored type, matching tab 0 being
        // checked.
        showWithDateAndType(getTODAY_FIX(), getTOMORROW_FIX(), this.statisReportTimeType)

        // Each fold button flips the visibility of its own category list and sets the fold label
        // to 收起 while the list is shown and 展开 while it is hidden.
        statisticsSellFold1.onClick {
            statisticsSellRv1.isVisible = !statisticsSellRv1.isVisible
            text = if (statisticsSellRv1.isVisible) "收起" else "展开"
        }
        statisticsSellFold2.onClick {
            statisticsSellRv2.isVisible = !statisticsSellRv2.isVisible
            text = if (statisticsSellRv2.isVisible) "收起" else "展开"
        }
        statisticsSellFold3.onClick {
            statisticsSellRv3.isVisible = !statisticsSellRv3.isVisible
            text = if (statisticsSellRv3.isVisible) "收起" else "展开"
        }
        statisticsSellFold4.onClick {
            statisticsSellRv4.isVisible = !statisticsSellRv4.isVisible
            text = if (statisticsSellRv4.isVisible) "收起" else "展开"
        }
        statisticsSellFold5.onClick {
            statisticsSellRv5.isVisible = !statisticsSellRv5.isVisible
            text = if (statisticsSellRv5.isVisible) "收起" else "展开"
        }

    }

    /**
     * Reads the type once at the start, so the custom picker callback uses the type in force when
     * the tab was pressed. Each fixed range ends where the next period begins: today runs to
     * tomorrow, yesterday to today, this month from its first day to tomorrow, and last month from
     * its first day to this month's first day. Positions outside 0 to 4, such as -1, do nothing.
     */
    private fun loadWithPosition(position: Int) {
        val type = this.statisReportTimeType
        when (position) {
            0 -> showWithDateAndType(getTODAY_FIX(), getTOMORROW_FIX(), type)
            1 -> showWithDateAndType(getYESTERDAY_FIX(), getTODAY_FIX(), type)
            2 -> showWithDateAndType("yyyy-MM-dd".formatDate(getMonthFirst()), getTOMORROW_FIX(), type)
            3 -> showWithDateAndType("yyyy-MM-dd".formatDate(getMonthLastFirst()), "yyyy-MM-dd".formatDate(getMonthFirst()), type)
            4 -> {
                pickerMonthRange {
                    // Custom dates are sent with fix false, so no work start time is added. The
                    // next line then replaces the range label that showWithDateAndType wrote,
                    // using " - " instead of " ~ ".
                    showWithDateAndType(it.first, it.second, type, false)
                    statisticsSellDayRange.text = String.format("%s - %s", it.first, it.second)
                }
            }
        }
    }

    /**
     * When fix is true, the user's workTimeStart is added to both dates, so a day is counted from
     * one work start to the next. For example, with a work start of 06:00 the today tab asks for
     * today 06:00 until tomorrow 06:00. The same strings are shown in the range label and sent to
     * the server.
     */
    private fun showWithDateAndType(startDate: String, endDate: String, type: Int, fix: Boolean = true) {
        val s = if (fix) String.format("%s %s", startDate, userBean.workTimeStart) else startDate
        val e = if (fix) String.format("%s %s", endDate, userBean.workTimeStart) else endDate
        statisticsSellDayRange.text = String.format("%s ~ %s", s, e)
        // mapNotNull drops replies whose retData is null, so the block below runs with a non-null
        // retData as its receiver. After such a reply, every view keeps the values from the
        // previous load.
        netClient
                .analyseSell(s, e, type)
                .mapNotNull { it.retData }
                .sub {
            // Categories 1 to 5 each take the first matching entry, and later entries with the
            // same category are ignored. A missing category or a null list gives null, which turns
            // into zero totals and no list rows.
            val data1 = itemCategoryItemTypeSalesAnalysisList?.firstOrNull { it?.itemCategory == 1 }
            val data2 = itemCategoryItemTypeSalesAnalysisList?.firstOrNull { it?.itemCategory == 2 }
            val data3 = itemCategoryItemTypeSalesAnalysisList?.firstOrNull { it?.itemCategory == 3 }
            val data4 = itemCategoryItemTypeSalesAnalysisList?.firstOrNull { it?.itemCategory == 4 }
            val data5 = itemCategoryItemTypeSalesAnalysisList?.firstOrNull { it?.itemCategory == 5 }


            // Category 1 fills the Main views and list 1; 2 fills Ext and list 2; 3 fills Goods
            // and list 3; 4 fills Gdtc and list 4; 5 fills Zxtc and list 5. Counts are added as
            // Int, with a null count adding 0, so counts of 3 and null show "3". Prices and
            // discount prices are added through orEmpty and shown with two decimals.
            statisticsSellMainCount.text = String.format("%d", data1?.itemTypeSalesAnalysisList?.sumOf { it?.count?.toInt() ?: 0 } ?: 0)
            statisticsSellMainPrice.text = String.format("%.2f", data1?.itemTypeSalesAnalysisList?.sumOf { it?.price.orEmpty }.orEmpty)
            statisticsSellMainPriceDis.text = String.format("%.2f", data1?.itemTypeSalesAnalysisList?.sumOf { it?.discPrice.orEmpty }.orEmpty)


            statisticsSellExtCount.text = String.format("%d", data2?.itemTypeSalesAnalysisList?.sumOf { it?.count?.toInt() ?: 0 } ?: 0)
            statisticsSellExtPrice.text = String.format("%.2f", data2?.itemTypeSalesAnalysisList?.sumOf { it?.price.orEmpty }.orEmpty)
            statisticsSellExtPriceDis.text = String.format("%.2f", data2?.itemTypeSalesAnalysisList?.sumOf { it?.discPrice.orEmpty }.orEmpty)

            statisticsSellGoodsCount.text = String.format("%d", data3?.itemTypeSalesAnalysisList?.sumOf { it?.count?.toInt() ?: 0 } ?: 0)
            statisticsSellGoodsPrice.text = String.format("%.2f", data3?.itemTypeSalesAnalysisList?.sumOf { it?.price.orEmpty }.orEmpty)
            statisticsSellGoodsPriceDis.text = String.format("%.2f", data3?.itemTypeSalesAnalysisList?.sumOf { it?.discPrice.orEmpty }.orEmpty)

            statisticsSellGdtcCount.text = String.format("%d", data4?.itemTypeSalesAnalysisList?.sumOf { it?.count?.toInt() ?: 0 } ?: 0)
            statisticsSellGdtcPrice.text = String.format("%.2f", data4?.itemTypeSalesAnalysisList?.sumOf { it?.price.orEmpty }.orEmpty)
            statisticsSellGdtcPriceDis.text = String.format("%.2f", data4?.itemTypeSalesAnalysisList?.sumOf { it?.discPrice.orEmpty }.orEmpty)

            statisticsSellZxtcCount.text = String.format("%d", data5?.itemTypeSalesAnalysisList?.sumOf { it?.count?.toInt() ?: 0 } ?: 0)
            statisticsSellZxtcPrice.text = String.format("%.2f", data5?.itemTypeSalesAnalysisList?.sumOf { it?.price.orEmpty }.orEmpty)
            statisticsSellZxtcPriceDis.text = String.format("%.2f", data5?.itemTypeSalesAnalysisList?.sumOf { it?.discPrice.orEmpty }.orEmpty)


            // Every reply builds new adapters and attaches them to the five lists. Each row's view
            // is cast to StatisticsSellItemVew and given the type name and its own sales list.
            adapterCreate(R.layout.item_statistics_sell_view, data1?.itemTypeSalesAnalysisList) {
                onHasItem<ResStatisticsSellModel.ItemTypeSalesAnalysis> {
                    (getView<View>(R.id.item_statistics_sell_item_view) as StatisticsSellItemVew)
                            .setData(itemTypeName, itemSalesAnalysisList)
                }
            }.withRecyclerView(statisticsSellRv1)

            adapterCreate(R.layout.item_statistics_sell_view, data2?.itemTypeSalesAnalysisList) {
                onHasItem<ResStatisticsSellModel.ItemTypeSalesAnalysis> {
                    (getView<View>(R.id.item_statistics_sell_item_view) as StatisticsSellItemVew)
                            .setData(itemTypeName, itemSalesAnalysisList)
                }
            }.withRecyclerView(statisticsSellRv2)

            adapterCreate(R.layout.item_statistics_sell_view, data3?.itemTypeSalesAnalysisList) {
                onHasItem<ResStatisticsSellModel.ItemTypeSalesAnalysis> {
                    (getView<View>(R.id.item_statistics_sell_item_view) as StatisticsSellItemVew)
                            .setData(itemTypeName, itemSalesAnalysisList)
                }
            }.withRecyclerView(statisticsSellRv3)

            // Categories 4 and 5 show 套餐 when itemTypeName is null, while categories 1 to 3 pass
            // the name on as it is, including null.
            adapterCreate(R.layout.item_statistics_sell_view, data4?.itemTypeSalesAnalysisList) {
                onHasItem<ResStatisticsSellModel.ItemTypeSalesAnalysis> {
                    (getView<View>(R.id.item_statistics_sell_item_view) as StatisticsSellItemVew)
                            .setData(itemTypeName ?: "套餐", itemSalesAnalysisList)
                }
            }.withRecyclerView(statisticsSellRv4)

            adapterCreate(R.layout.item_statistics_sell_view, data5?.itemTypeSalesAnalysisList) {
                onHasItem<ResStatisticsSellModel.ItemTypeSalesAnalysis> {
                    (getView<View>(R.id.item_statistics_sell_item_view) as StatisticsSellItemVew)
                            .setData(itemTypeName ?: "套餐", itemSalesAnalysisList)
                }
            }.withRecyclerView(statisticsSellRv5)

        }
    }

}
