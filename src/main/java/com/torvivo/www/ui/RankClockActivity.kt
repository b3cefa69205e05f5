/*
 * Ranks people by clock-in counts for a date range and a category read from the cate_type extra,
 * which defaults to 1 and also picks the title. The time-type tabs, the date range, the post
 * picker and the seven sort columns each update state and call refresh, which passes all of it to
 * showData. showData fetches the ranking, sorts it locally by the active column and direction, and
 * fills the top three, the totals and the list. The time type is kept in statisReportTimeType from
 * the fragment package, so changes made here are shared with other code that reads it.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityRankClockBinding
import com.torvivo.www.net.model.ResRankClockModel
import com.torvivo.www.net.model.bean.PostModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.show
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.viewSelectSingle
import com.torvivo.www.utils.viewSelectSingle1
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.pickerList
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

const val KEY_CATE_TYPE = "cate_type"

/**
 * 打卡排名
 */
class RankClockActivity : BaseActivity(R.layout.activity_rank_clock) {
    private val vb by viewBinding(ActivityRankClockBinding::bind)
    private val baseTitleView get() = vb.baseTitleView
    private val baseBackView get() = vb.baseBackView

    private val rankClockTimeCreate get() = vb.rankClockTimeCreate
    private val rankClockRv get() = vb.rankClockRv

    private val rankClockTimeSell get() = vb.rankClockTimeSell
    private val rankClockTimeRange get() = vb.rankClockTimeRange
    private val rankClockChannel get() = vb.rankClockChannel
    private val rankClockTotalEarn get() = vb.rankClockTotalEarn
    private val rankClockTotalPost get() = vb.rankClockTotalPost
    private val rankClockTotalCount get() = vb.rankClockTotalCount
    private val rankClockOrder0 get() = vb.rankClockOrder0
    private val rankClockName1 get() = vb.rankClockName1
    private val rankClockName2 get() = vb.rankClockName2
    private val rankClockName3 get() = vb.rankClockName3
    private val rankClockOrder1 get() = vb.rankClockOrder1
    private val rankClockOrder2 get() = vb.rankClockOrder2
    private val rankClockOrder3 get() = vb.rankClockOrder3
    private val rankClockOrder4 get() = vb.rankClockOrder4
    private val rankClockOrder5 get() = vb.rankClockOrder5
    private val rankClockOrder6 get() = vb.rankClockOrder6
    private val rankClockTimeRangeShow get() = vb.rankClockTimeRangeShow
    private val rankClockTotalPostTitle get() = vb.rankClockTotalPostTitle

    private var currentTypePost: String? = null
    /**
     * Sent with every request; nothing in this class assigns it after initialization, so it stays
     * 0.
     */
    private var currentTypeClock = 0
    /**
     * Index of the active sort column, 0 to 6, in the order of the views passed to
     * viewSelectSingle1.
     */
    private var rankIndex = 0
    /**
     * A synthetic entry placed first in the post picker; choosing it is detected by comparing
     * names.
     */
    private val MODL_ALL =
        PostModel().apply { name = "全部岗位" }

    /**
     * Sort direction multiplier: -1 negates each key so the ascending sortedBy puts the highest
     * first, and 1 puts the lowest first.
     */
    private var orderType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleView.text = if (intent.getIntExtra("cate_type", 1) == 1)
            "主项排名" else "小项排名"

        baseBackView.onClick {
            onBackPressed()
        }

        runOnUiThread {
            when (statisReportTimeType) {
                2 -> rankClockTimeCreate.isSelected = true
                1 -> rankClockTimeSell.isSelected = true
                else -> rankClockTimeSell.isSelected = true
            }
        }

        // Tabs map by array position: sell (0) sets time type 1 and create (1) sets 2.
        viewSelectSingle(arrayOf<View>(rankClockTimeSell, rankClockTimeCreate)) { position ->
            statisReportTimeType = (position + 1)
            refresh()
        }

        // The callback arguments are ignored; refresh reads the bounds back from the range view.
        rankClockTimeRange.onDateTimeRange = { _, _, _ ->
            refresh()
        }

        // Captured by the picker callbacks so the picker reopens on the last choice.
        var modelCurrent = MODL_ALL
        // The channel view gets its click handler only after the post list arrives.
        netClient.postList(intent.getIntExtra("cate_type", 1)).sub {
            rankClockChannel.text = modelCurrent.name
            rankClockChannel.onClick {
                // Options are the all-posts entry followed by the server list, or only that entry
                // when retData is null.
                pickerList(
                    "岗位",
                    listOf(MODL_ALL) + (retData ?: emptyList()),
                    modelCurrent,
                    null,
                    { name.oe1 }
                ) { modelCurr ->
                    modelCurrent = modelCurr
                    rankClockChannel.text = modelCurr.name
                    currentTypePost = modelCurr.id
                    rankClockTotalPostTitle.text =
                        if (MODL_ALL.name == modelCurr.name)
                            "全部类型合计" else "${modelCurr.name}合计"
                    refresh()
                }
            }
        }

        // Column 0 starts active and checked, consistent with rankIndex 0 and orderType -1.
        rankClockOrder0.isSelected = true
        rankClockOrder0.isChecked = true
        viewSelectSingle1(arrayOf(
            rankClockOrder0,
            rankClockOrder1,
            rankClockOrder2,
            rankClockOrder3,
            rankClockOrder4,
            rankClockOrder5,
            rankClockOrder6
        )) { i ->
            // Clicking the active column again flips the sort direction
            if (i == rankIndex) orderType = -orderType
            // Checked means descending. Switching columns keeps the current direction: with column
            // 2 descending, tapping 2 makes orderType 1, and tapping 3 then sorts column 3
            // ascending as well.
            isChecked = orderType < 0
            rankIndex = i
            refresh()
        }

        refresh()
    }

    private fun refresh()
    = showData(rankClockTimeRange.fromDateTime,
        rankClockTimeRange.toDateTime,
        statisReportTimeType,
        currentTypePost, currentTypeClock)

    /**
     * Maps a type code to a count: 0 to 4 and 6 each pick one field, while 5 and any other code
     * give 0.0.
     */
    fun ResRankClockModel.ClockNumAnalysis.otherType(type: Int)
    = when (type) {
        0 -> countTotal
        1 -> countWheel
        2 -> countPoint
        3 -> countCall
        4 -> countAdd
        6 -> countM
        else -> 0.0
    }

    /**
     * Maps sort column to field: 0 is tCTotal and 1 to 6 are the counts; the order differs from
     * otherType at 4 and 5.
     */
    private fun ResRankClockModel.ClockNumAnalysis.rank(r: Int)
    = when (r) {
        0 -> tCTotal
        1 -> countTotal
        2 -> countWheel
        3 -> countPoint
        4 -> countAdd
        5 -> countCall
        6 -> countM
        else -> 0.0
    }.oe

    /**
     * The returned list is sorted again here by the active column, whatever order it arrives in.
     */
    private fun showData(
        timeRangeStart: String,
        timeRangeEnd: String,
        typeTime: Int,
        typePost: String?,
        typeClock: Int
    ) {
        rankClockTimeRangeShow.text = String.format("%s ~ %s", timeRangeStart, timeRangeEnd)

        netClient.rankClock(
            timeRangeStart,
            timeRangeEnd,
            typeTime,
            typePost,
            typeClock, intent.getIntExtra("cate_type", 1))
            .mapNotNull { it.retData }
            .sub {
                // Null entries are dropped and a null list becomes empty. With orderType -1, rank
                // values 4, 9 and 6 give keys -4, -9 and -6, so the list runs 9, 6, 4; sortedBy is
                // stable, so ties keep their incoming order.
                val list = clockNumAnalysisList
                    ?.filterNotNull()
                    ?.sortedBy {
                        orderType * it.rank(rankIndex)
                    } ?: emptyList()
                // The top three follow the local sort, so they change with the active column;
                // missing slots show the placeholder text.
                rankClockName1.text = list.firstOrNull()?.run {
                    String.format("%s(%s)", personName, personCode)
                } ?: "空缺"
                rankClockName2.text = list.getOrNull(1)?.run {
                    String.format("%s(%s)", personName, personCode)
                } ?: "空缺"
                rankClockName3.text = list.getOrNull(2)?.run {
                    String.format("%s(%s)", personName, personCode)
                } ?: "空缺"

                rankClockTotalCount.text = totalCount.show
                rankClockTotalPost.text = postCount.show
                rankClockTotalEarn.text = String.format("%.2f", totalTC)
                adapterCreate(
                    R.layout.item_rank_clock,
                    list,
                    R.layout.empty_data_img){
                    onHasItem {
                        // Row numbers come from the sorted position, so the list order matches the
                        // top three above.
                        setText(R.id.item_rank_clock_no, String.format("%d", position + 1))
                        setText(R.id.item_rank_clock_code, String.format("%s", personCode))
                        setText(R.id.item_rank_clock_total, countTotal.show)
                        setText(R.id.item_rank_clock_lun, countWheel.show)
                        setText(R.id.item_rank_clock_dian, countPoint.show)
                        setText(R.id.item_rank_clock_jia, countAdd.show)
                        setText(R.id.item_rank_clock_call, countCall.show)
                        setText(R.id.item_rank_clock_m, countM.show)
                        // Each row's earnings show one decimal (7.26 shows 7.3), while the total
                        // above shows two.
                        setText(R.id.item_rank_clock_earn, String.format("%.1f", tCTotal))
                        setBackgroundResource(R.id.item_rank_clock_root,
                            if (position % 2 == 0)
                                R.color.white
                            else
                                R.color.color_white_1)
                    }
                }.withRecyclerView(rankClockRv)
            }
    }

}
