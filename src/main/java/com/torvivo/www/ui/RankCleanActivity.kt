/*
 * Shows a cleaning ranking for a chosen date range. The range view's callback and an initial call
 * both feed showData, which fetches the ranking and fills the totals, the top three names and a
 * striped list. Every request sends currentChannel, which nothing here reassigns from 1.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityRankCleanBinding
import com.torvivo.www.net.model.ResRankCleanModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks
import kotlinx.coroutines.flow.mapNotNull

class RankCleanActivity : BaseActivity(R.layout.activity_rank_clean) {

    private val vb: ActivityRankCleanBinding by viewBindingActivityWithCallbacks { root ->
        ActivityRankCleanBinding.bind(root)
    }

    private var currentChannel = 1

    private val baseBackView get() = vb.baseBackView
    private val rankCleanTimeRange get() = vb.rankCleanTimeRange
    private val rankCleanTimeRangeShow get() = vb.rankCleanTimeRangeShow
    private val rankCleanRv get() = vb.rankCleanRv
    private val rankCleanTotalEarn get() = vb.rankCleanTotalEarn
    private val rankCleanTotalCount get() = vb.rankCleanTotalCount
    private val rankCleanName1 get() = vb.rankCleanName1
    private val rankCleanName2 get() = vb.rankCleanName2
    private val rankCleanName3 get() = vb.rankCleanName3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBackView.onClick {
            onBackPressed()
        }
        rankCleanTimeRange.run {
            onDateTimeRange = { f, t, _ ->
                showData(f, t, currentChannel)
            }
            // Loads the view's current range right away, so the screen has data before any range
            // change.
            showData(fromDateTime, toDateTime, currentChannel)
        }
    }

    private fun showData(from: String, to: String, type: Int) {
        rankCleanTimeRangeShow.text = String.format("%s ~ %s", from, to)
        // mapNotNull drops responses whose retData is null, so the views keep their previous
        // content; the sub block runs with retData as its receiver.
        netClient.rankClean(from, to, type).mapNotNull { it.retData }.sub {
            // %.0f rounds to a whole number, so 12.6 shows 13; the earnings line keeps two
            // decimals, so 3.456 shows ¥3.46.
            rankCleanTotalCount.text = String.format("%.0f", totalNum)
            rankCleanTotalEarn.text = String.format("¥%.2f", totalCommission)
            // The top three take the list's first three entries in the order the server returns
            // them; a null list or a missing entry shows the placeholder text.
            rankCleanName1.text = cleanRoomAnalysisList?.firstOrNull()?.run {
                String.format("%s(%s)", cleanName, cleanCode)
            } ?: "空缺"
            rankCleanName2.text = cleanRoomAnalysisList?.getOrNull(1)?.run {
                String.format("%s(%s)", cleanName, cleanCode)
            } ?: "空缺"
            rankCleanName3.text = cleanRoomAnalysisList?.getOrNull(2)?.run {
                String.format("%s(%s)", cleanName, cleanCode)
            } ?: "空缺"
            adapterCreate(R.layout.item_rank_clean, cleanRoomAnalysisList) {
                onHasItem<ResRankCleanModel.CleanRoomAnalysis> {
                    // Ranks are 1-based from the adapter position, so position 0 shows 1.
                    setText(R.id.item_rank_clean_no, String.format("%d", position + 1))
                    setText(R.id.item_rank_clean_name, cleanName)
                    setText(R.id.item_rank_clean_code, cleanCode)
                    setText(R.id.item_rank_clean_clean_total, String.format("%.0f", num))
                    setText(R.id.item_rank_clean_earn, String.format("%.2f", commission))
                    // Alternate row background colours
                    setBackgroundResource(
                        R.id.item_rank_clean_root,
                        if (position % 2 == 0) R.color.white else R.color.color_white_1
                    )
                }
            }.withRecyclerView(rankCleanRv).withEmptyLayout(R.layout.empty_data)
        }
    }
}
