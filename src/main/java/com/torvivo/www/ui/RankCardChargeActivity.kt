/*
 * Shows a ranking of card recharges by salesperson. On creation it sets the title and the three
 * summary labels, then loads data for the date range held in base_rank_time_range. showData sends
 * the request through netClient and drops responses without retData. It then fills three totals,
 * the top three seller slots and a RecyclerView adapter that has empty and header layouts.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.net.model.ResRankChargeModel
import com.torvivo.www.ui.base.BaseRankActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getOrEmpty
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.flow.mapNotNull

class RankCardChargeActivity : BaseRankActivity() {

    /**
     * Getters rather than stored fields, so each access reads the view from the binding held in vb
     * at that moment.
     */
    private val baseTitleView: TextView get() = vb.baseTitleView
    private val baseRankTitle1: TextView get() = vb.baseRankTitle1
    private val baseRankTitle2: TextView get() = vb.baseRankTitle2
    private val baseRankTitle3: TextView get() = vb.baseRankTitle3
    private val baseRankUnit1: TextView get() = vb.baseRankUnit1
    private val baseRankUnit2: TextView get() = vb.baseRankUnit2
    private val baseRankUnit3: TextView get() = vb.baseRankUnit3
    private val baseRankValue1: TextView get() = vb.baseRankValue1
    private val baseRankValue2: TextView get() = vb.baseRankValue2
    private val baseRankValue3: TextView get() = vb.baseRankValue3
    private val baseRankName1: TextView get() = vb.baseRankName1
    private val baseRankName2: TextView get() = vb.baseRankName2
    private val baseRankName3: TextView get() = vb.baseRankName3
    private val baseRankRv: RecyclerView get() = vb.baseRankRv

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleView.text = "充卡排名"
        baseRankTitle1.text = "充值次数合计"
        baseRankTitle2.text = "充值金额合计"
        baseRankTitle3.text = "提成金额"
        baseRankUnit1.text = "/次"
        baseRankUnit2.text = "/元"
        baseRankUnit3.text = "/元"
        // The first load uses type 1 with the range's current from and to strings.
        showData(base_rank_time_range.fromDateTime, base_rank_time_range.toDateTime, 1)
        // The fourth summary cell is hidden because this ranking fills only three totals.
        vb.baseRankTitle4Layout.visibility = View.GONE
    }

    override fun showData(from: String, to: String, type: Int) {
        super.showData(from, to, type)
        // mapNotNull skips responses whose retData is null, so in that case the views keep
        // whatever they showed before.
        netClient.rankCharge(from, to, type).mapNotNull { it.retData }.sub {
            // All three totals use two decimals, so a count of 3.0 shows as "3.00".
            baseRankValue1.text = "%.2f".format(totalNum.getOrEmpty())
            baseRankValue2.text = "%.2f".format(totalPay.getOrEmpty())
            baseRankValue3.text = "%.2f".format(totalTC.getOrEmpty())
            // Top three sales people shown as "name(code)", or a placeholder when missing
            baseRankName1.text = cardSalesAnalysisList?.firstOrNull()?.run { "%s(%s)".format(salesName, salesCode) } ?: "空缺"
            // getOrNull(1) yields null when the list has fewer than two items, so this slot falls
            // back to the placeholder.
            baseRankName2.text = cardSalesAnalysisList?.getOrNull(1)?.run { "%s(%s)".format(salesName, salesCode) } ?: "空缺"
            baseRankName3.text = cardSalesAnalysisList?.getOrNull(2)?.run { "%s(%s)".format(salesName, salesCode) } ?: "空缺"
            adapterCreate(R.layout.item_rank_charge, cardSalesAnalysisList) {
                onHasItem<ResRankChargeModel.CardSalesAnalysis> {
                    setText(R.id.item_rank_charge_no, "%d".format(position))
                    setText(R.id.item_rank_charge_name, salesName)
                    setText(R.id.item_rank_charge_code, salesCode)
                    // Here the count is rounded to a whole number, so 2.6 shows as "3".
                    setText(R.id.item_rank_charge_num, "%.0f".format(num))
                    setText(R.id.item_rank_charge_amount, "%.2f".format(pay))
                    setText(R.id.item_rank_charge_earn, "%.2f".format(tC.getOrEmpty()))
                    // Rows alternate backgrounds: position 2 gets white, position 3 gets
                    // color_white_1.
                    setBackgroundResource(R.id.item_rank_charge_root, if (0 == position % 2) R.color.white else R.color.color_white_1)
                }
            }.withRecyclerView(baseRankRv)
                .withEmptyLayout(R.layout.empty_data)
                .withHeaderLayout(R.layout.header_rank_card_charge)
        }
    }

}
