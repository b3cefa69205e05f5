/*
 * Shows a sales ranking screen. onCreate sets fixed titles and units, then requests data for the
 * base class's current time range and report type. showData fetches the ranking through netClient
 * and writes four totals and the top three names into fixed views. It also binds the full list to
 * a RecyclerView with a header and an empty layout. Each call to showData fetches again and builds
 * a new adapter.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.extensions.strTechCodeWithName
import com.torvivo.www.net.model.ResRankSaleModel
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.ui.base.BaseRankActivity
import com.torvivo.www.ui.fragment.statisReportTimeType
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.flow.mapNotNull

class RankSaleActivity :BaseRankActivity(){

    private val baseTitleView get() = vb.baseTitleView
    private val base_rank_title_1 get() = vb.baseRankTitle1
    private val base_rank_title_2 get() = vb.baseRankTitle2
    private val base_rank_title_3 get() = vb.baseRankTitle3
    private val base_rank_title_4 get() = vb.baseRankTitle4
    private val base_rank_rv get() = vb.baseRankRv
    private val base_rank_name_1 get() = vb.baseRankName1
    private val base_rank_name_2 get() = vb.baseRankName2
    private val base_rank_name_3 get() = vb.baseRankName3
    private val base_rank_unit_1 get() = vb.baseRankUnit1
    private val base_rank_unit_2 get() = vb.baseRankUnit2
    private val base_rank_unit_3 get() = vb.baseRankUnit3
    private val base_rank_value_1 get() = vb.baseRankValue1
    private val base_rank_value_2 get() = vb.baseRankValue2
    private val base_rank_value_3 get() = vb.baseRankValue3
    private val base_rank_value_4 get() = vb.baseRankValue4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleView.text = "推销排名"
        base_rank_title_1.text = "项目推销合计"
        base_rank_title_2.text = "商品推销合计"
        // Slots pair by index, not by assignment order: title_4 goes with value_4, which receives
        // totalSalesAmountTC, and title_3 goes with value_3, which receives totalTC.
        base_rank_title_4.text = "套餐推销合计"
        base_rank_title_3.text = "提成合计"
        base_rank_unit_1.text = "/元"
        base_rank_unit_2.text = "/元"
        base_rank_unit_3.text = "/元"
        // Loads data right after the labels are set, using the range already held by
        // base_rank_time_range.
        showData(base_rank_time_range.fromDateTime, base_rank_time_range.toDateTime, this.statisReportTimeType)

    }

    /**
     * super.showData runs before the fetch, so the base class's handling of the new range comes
     * first.
     */
    override fun showData(from: String, to: String, type: Int) {
        super.showData(from, to, type)
        // Responses without retData are skipped
        val flow = netClient.rankSale(from, to, type)
            .mapNotNull { it.retData }
        // The model arrives as the receiver and is rebound as it; the inner let blocks below
        // shadow that name with a single list entry.
        flow.sub { val it = this
            base_rank_value_1.text = it.totalSalesAmountXM.getAmountStr()
            base_rank_value_2.text = it.totalSalesAmountSP.getAmountStr()
            base_rank_value_4.text = it.totalSalesAmountTC.getAmountStr()
            base_rank_value_3.text = it.totalTC.getAmountStr()
            // The top three names come from list positions 0, 1 and 2. A null list, or a list too
            // short for the position, gives the fallback text. For example, two entries leave
            // name_3 on the fallback.
            base_rank_name_1.text = it.itemSalesSortAnalysisList?.firstOrNull()?.let { "%s(%s)".format(it.salesName,it.salesCode) }?:"空缺"
            base_rank_name_2.text = it.itemSalesSortAnalysisList?.getOrNull(1)?.let { "%s(%s)".format(it.salesName,it.salesCode) }?:"空缺"
            base_rank_name_3.text = it.itemSalesSortAnalysisList?.getOrNull(2)?.let { "%s(%s)".format(it.salesName,it.salesCode) }?:"空缺"
            adapterCreate(R.layout.item_rank_sale, it.itemSalesSortAnalysisList) {
                val holder = this
                onHasItem<ResRankSaleModel.ItemSalesSortAnalysis> {
                    // The rank column shows holder.position exactly as the adapter reports it.
                    holder.setText(R.id.item_rank_sale_no,"%d".format(holder.position))
                    holder.setText(R.id.item_rank_sale_name,strTechCodeWithName(salesCode,salesName))
                    holder.setText(R.id.item_rank_sale_s,salesAmountXM.getAmountStr())
                    holder.setText(R.id.item_rank_sale_x,salesAmountSP.getAmountStr())
                    holder.setText(R.id.item_rank_sale_tc,salesAmountTC.getAmountStr())
                    holder.setText(R.id.item_rank_sale_earn,tC.getAmountStr())
                    // Rows alternate shades by position: even positions use white and odd
                    // positions use color_white_1.
                    holder.setBackgroundResource(R.id.item_rank_sale_root,if(holder.position % 2 == 0) R.color.white else R.color.color_white_1)
                }

            }.withRecyclerView(base_rank_rv)
                .withEmptyLayout(R.layout.empty_data)
                .withHeaderLayout(R.layout.header_rank_sale)
        }
    }
}
