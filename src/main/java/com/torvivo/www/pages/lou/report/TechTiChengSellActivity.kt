/*
 * Shows one technician's sales commission report. loadNetData fetches that technician's sold items
 * for the query period into listData, and each filter tab selects rows by ItemCategory. The header
 * comes either from the summary totals passed in through intentParams or, through
 * calcFilteredHeaderData, from sums over the rows a tab keeps. The list adapter draws each row and
 * opens a detail picker when a row is tapped.
 */
package com.torvivo.www.pages.lou.report

import android.os.Bundle
import android.widget.ImageView
import com.torvivo.www.R
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonSaleItemDetails
import com.torvivo.www.net.model.xItemCategoryName
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.show
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.withRecyclerView

class TechTiChengSellActivity : TechTiChengBase<ResGetPersonSaleItemDetails.PersonSaleItemDetails>() {

    /**
     * Rows whose ItemCategory is 4 or 5 both go to the package tab, so one tab can cover two
     * categories.
     */
    override fun initFilterTabs(): List<FilterTab<ResGetPersonSaleItemDetails.PersonSaleItemDetails>> = listOf(
        FilterTab("全部",   true),
        FilterTab("主项", filterPredicate = { ItemCategory == 1 }),
        FilterTab("附项", filterPredicate = { ItemCategory == 2 }),
        FilterTab("商品", filterPredicate = { ItemCategory == 3 }),
        FilterTab("套餐", filterPredicate = { ItemCategory in listOf(4, 5) }),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "推销提成"
    }

    override fun getHeaderData(): HeaderData {
        // A header already stored on the current tab is returned as is. Otherwise the header is
        // built from the precomputed totals in the intent's xinZiBean, not from the loaded rows.
        currSortTab.headerData?.let { return it }
        val params = intentParams
        return HeaderData(
            getReportQueryTimeStr(params.STime, params.ETime, params.TimeType),
            "提成小计：￥${getAmountStr(params.xinZiBean.saleTotalTc)}",
            listOf(
                "项目：￥${getAmountStr(params.xinZiBean.SaleService_TC)}",
                "商品：￥${getAmountStr(params.xinZiBean.SaleItem_TC)}",
                "套餐：￥${getAmountStr(params.xinZiBean.SaleMealSet_TC)}",
                "折前：￥${getAmountStr(params.xinZiBean.saleZheQianYeJi)}",
                "折后：￥${getAmountStr(params.xinZiBean.saleZheHouYeJi)}",
            )
        )
    }

    /**
     * Builds the header from the given rows instead of the intent totals. Each SaleTC is added to
     * the service, goods or package bucket according to isXangMu, isShangPin or isTaoCan.
     */
    override fun calcFilteredHeaderData(list: List<ResGetPersonSaleItemDetails.PersonSaleItemDetails>): HeaderData {
        var allTc = 0.0
        var itemTc = 0.0       // 商品 TC
        var serviceTc = 0.0    // 项目 TC
        var mealTc = 0.0       // 套餐 TC
        var preDiscount = 0.0  // 折前业绩
        var postDiscount = 0.0 // 折后业绩
        // A row that matches none of the three checks adds no commission but still counts toward
        // both revenue figures. Example: Price 50, count 2 and RealPay 80 add 100 to preDiscount
        // and 80 to postDiscount.
        list.forEach { item ->
            if (item.isXangMu()) {
                serviceTc += item.SaleTC.orZero()
            }
            if (item.isShangPin()) {
                itemTc += item.SaleTC.orZero()
            }
            if (item.isTaoCan()) {
                mealTc += item.SaleTC.orZero()
            }
            preDiscount += item.Price.orZero() * item.count.orZero()
            postDiscount += item.RealPay.orZero()
        }
        // The subtotal is only the sum of the three buckets, not a separate total of every row's
        // SaleTC.
        allTc = serviceTc + itemTc + mealTc
        return HeaderData(
            getReportQueryTimeStr(intentParams.STime, intentParams.ETime, intentParams.TimeType),
            "提成小计：￥${getAmountStr(allTc)}",
            listOf(
                "项目：￥${getAmountStr(serviceTc)}",
                "商品：￥${getAmountStr(itemTc)}",
                "套餐：￥${getAmountStr(mealTc)}",
                "折前：￥${getAmountStr(preDiscount)}",
                "折后：￥${getAmountStr(postDiscount)}",
            )
        )
    }

    override fun createListAdapter() = adapterCreate(
        R.layout.item_tech_ticheng_list, currSortTab.filteredList, R.layout.empty_data_img
    ) viewHolder@{
        onHasItem {
            // Pads the row so the next amount starts a new group of three
            fun addSubAmount(list: MutableList<String>, text: String) {
                // With two entries already in the list, an empty slot is inserted first, so the
                // text lands at index 3.
                if (list.size % 3 == 2) {
                    list += ""
                }
                list += text
            }

            setText(R.id.name, itemName)
            (getView<ImageView>(R.id.busiIcon)).xSetBusiIconItemType(ItemCategory)
            setText(R.id.amount, "+${getAmountStr(SaleTC)}")
            val subInfoList = ArrayList<String>()
            // Only values that are present go into the summary, so a row with no room, hand card
            // or count shows just the parts it has.
            RoomCode?.let { subInfoList.add("房间$it") }
            HandCardCode?.let { subInfoList.add("手牌$it") }
            // The clock label appears only for service items that carry a ClockType.
            if (isXangMu() && ClockType != null) {
                subInfoList.add(ClockType.getXToClockLabel())
            }
            count?.let { v ->
                subInfoList.add("数量x${v.show}")
            }
            setText(R.id.subInfo, "信息摘要：${subInfoList.xToInfoStr}")
            val subAmountList = ArrayList<String>()
            subAmountList.add("销售提成：${getAmountStr(SaleTC)}")
            subAmountList.xSetViewSubAmount(this@viewHolder)
            // The time shown follows the query's TimeType, so it matches the time the report was
            // filtered on.
            setText(R.id.subTime, getSettleOrCreateTimeStr(this, intentParams.TimeType))
        }
        onItemClick {
            pickerCustom(R.layout.picker_tech_ticheng_item_detail) {
                setText(R.id.baseTitleView, "推销详情")
                setClick(R.id.baseBackView) { dismiss() }
                // The tapped row's data is taken from the click scope, because inside the picker
                // block the receiver is the picker.
                val item = this@onItemClick.item

                setText(R.id.subTitle, "${item.xItemCategoryName}推销提成")
                setText(R.id.amount, "+${getAmountStr(item.SaleTC)}")
                null.xSetViewDialogSubAmount(this@pickerCustom)
                (mutableListOf<TechTiChengBase.DialogDetailItem>().apply {
                    add(TechTiChengBase.DialogDetailItem("名称",     item.itemName ?: ""))
                    add(TechTiChengBase.DialogDetailItem("单价",     "${getAmountStr(item.Price)}"))
                    add(TechTiChengBase.DialogDetailItem("数量",     item.count.show))
                    // Only service items get a clock-type line, so the number of lines in the
                    // detail list varies with the item type.
                    if (item.isXangMu()) {
                        add(TechTiChengBase.DialogDetailItem("上钟类型", item.ClockType.getXToClockLabel()))
                    }
                    add(TechTiChengBase.DialogDetailItem("类型",     item.xItemCategoryName))
                    add(TechTiChengBase.DialogDetailItem("房间",     item.RoomCode ?: ""))
                    add(TechTiChengBase.DialogDetailItem("手牌",     item.HandCardCode ?: ""))
                    add(TechTiChengBase.DialogDetailItem("实付金额", "${getAmountStr(item.RealPay)}"))
                    add(TechTiChengBase.DialogDetailItem("推销员",   item.Saler ?: ""))
                    add(TechTiChengBase.DialogDetailItem(null))
                    add(TechTiChengBase.DialogDetailItem("下单时间", item.CTime ?: ""))
                    add(TechTiChengBase.DialogDetailItem("结账时间", item.SettleTime ?: ""))
                    add(TechTiChengBase.DialogDetailItem("订单号",   item.settleNo ?: "", null, true))
                }).xSetViewDialogDetail(this@pickerCustom)
            }
        }
    }.withRecyclerView(rvList)

    /**
     * When TimeType is 1 the settle time is shown; null or any other value shows the order time. A
     * missing time prints as an empty string after the label.
     */
    private fun getSettleOrCreateTimeStr(data: ResGetPersonSaleItemDetails.PersonSaleItemDetails, timeType: Int? = null) = when (timeType) {
        1 -> "结账时间：${data.SettleTime ?: ""}"
        else -> "下单时间：${data.CTime ?: ""}"
    }

    override fun loadNetData() {
        loadingViewLoad()
        val params = intentParams
        // The request uses the technician id, the time range and the time type from intentParams,
        // so the rows cover the same period as the header.
        xLaunch(netClient.getPersonSaleItemDetails(
            params.jiShiId, params.STime, params.ETime, params.TimeType),
            onFinish = { isError, isOk, _ ->
            if (!isOk){
                loadingViewFailOrClose(isError)
            }
        }) {
            // A null RetData becomes an empty list, so the adapter shows its empty-data layout
            // instead of keeping old rows.
            listData = RetData?.toMutableList() ?: mutableListOf()
        }
    }
}
