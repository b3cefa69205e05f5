package com.torvivo.www.pages.lou.report

import android.os.Bundle
import android.widget.ImageView
import com.torvivo.www.R
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonSaleItemDetails
import com.torvivo.www.net.model.getXItemCategoryName
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.withRecyclerView

class TechTiChengSellActivity : TechTiChengBase<ResGetPersonSaleItemDetails.PersonSaleItemDetails>() {

    override fun initFilterTabs(): List<FilterTab<ResGetPersonSaleItemDetails.PersonSaleItemDetails>> = listOf(
        FilterTab("全部",   true),
        FilterTab("主项",   false, null, { itemCategory == 1 }),
        FilterTab("附项",   false, null, { itemCategory == 2 }),
        FilterTab("商品",   false, null, { itemCategory == 3 }),
        FilterTab("套餐",   false, null, { itemCategory in listOf(4, 5) }),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleActivity("推销提成")
    }

    override fun getHeaderData(): HeaderData {
        // A header already stored on the current tab takes priority over the totals passed in
        // through the intent.
        currSortTab.headerData?.let { return it }
        val params = intentParams
        return HeaderData(
            getReportQueryTimeStr(params.sTime, params.eTime, params.timeType),
            "提成小计：￥${getAmountStr(params.xinZiBean.saleTotalTc)}",
            listOf(
                "项目：￥${getAmountStr(params.xinZiBean.saleService_TC)}",
                "商品：￥${getAmountStr(params.xinZiBean.saleItem_TC)}",
                "套餐：￥${getAmountStr(params.xinZiBean.saleMealSet_TC)}",
                "折前：￥${getAmountStr(params.xinZiBean.saleZheQianYeJi)}",
                "折后：￥${getAmountStr(params.xinZiBean.saleZheHouYeJi)}",
            )
        )
    }

    override fun calcFilteredHeaderData(list: List<ResGetPersonSaleItemDetails.PersonSaleItemDetails>): HeaderData {
        var allTc = 0.0
        var itemTc = 0.0       // 商品 TC
        var serviceTc = 0.0    // 项目 TC
        var mealTc = 0.0       // 套餐 TC
        var preDiscount = 0.0  // 折前业绩
        var postDiscount = 0.0 // 折后业绩
        list.forEach { item ->
            if (item.isXangMu) {
                serviceTc += item.saleTC.orZero()
            }
            if (item.isShangPin) {
                itemTc += item.saleTC.orZero()
            }
            if (item.isTaoCan) {
                mealTc += item.saleTC.orZero()
            }
            // A null price or count counts as zero, so the row adds nothing. For example, price
            // 58.0 and count 2 add 116.0.
            preDiscount += item.price.orZero() * item.count.orZero()
            postDiscount += item.realPay.orZero()
        }
        // The subtotal is the sum of the three category buckets, not of every row's saleTC. A row
        // matching none of isXangMu, isShangPin or isTaoCan adds nothing to it, and a row matching
        // several is counted in each, yet every row still counts toward 折前 and 折后.
        allTc = serviceTc + itemTc + mealTc
        return HeaderData(
            getReportQueryTimeStr(intentParams.sTime, intentParams.eTime, intentParams.timeType),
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
                if (list.size % 3 == 2) {
                    list += ""
                }
                list += text
            }

            setText(R.id.name, itemName)
            xSetBusiIconItemType(getView<ImageView>(R.id.busiIcon), itemCategory)
            setText(R.id.amount, "+${getAmountStr(saleTC)}")
            val subInfoList = ArrayList<String>()
            roomCode?.let { subInfoList.add("房间$it") }
            handCardCode?.let { subInfoList.add("手牌$it") }
            // The clock label is added only for service rows that have a clock type. Other rows
            // never get one.
            if (isXangMu && clockType != null) {
                subInfoList.add(getXToClockLabel(clockType))
            }
            count?.let { v ->
                subInfoList.add("数量x${v.getShow()}")
            }
            setText(R.id.subInfo, "信息摘要：${getXToInfoStr(subInfoList)}")
            val subAmountList = ArrayList<String>()
            subAmountList.add("销售提成：${getAmountStr(saleTC)}")
            xSetViewSubAmount(subAmountList, this@viewHolder)
            setText(R.id.subTime, getSettleOrCreateTimeStr(this, intentParams.timeType))
        }
        onItemClick {
            pickerCustom(R.layout.picker_tech_ticheng_item_detail) {
                setText(R.id.baseTitleView, "推销详情")
                setClick(R.id.baseBackView) { dismiss() }
                val item = this@onItemClick.item

                setText(R.id.subTitle, "${getXItemCategoryName(item)}推销提成")
                setText(R.id.amount, "+${getAmountStr(item.saleTC)}")
                xSetViewDialogSubAmount(null, this@pickerCustom)
                xSetViewDialogDetail(mutableListOf<TechTiChengBase.DialogDetailItem>().apply {
                    add(TechTiChengBase.DialogDetailItem("名称",     item.itemName ?: ""))
                    add(TechTiChengBase.DialogDetailItem("单价",     "${getAmountStr(item.price)}"))
                    add(TechTiChengBase.DialogDetailItem("数量",     item.count.getShow()))
                    // The detail dialog checks only isXangMu here, so clockType may be null when
                    // it reaches getXToClockLabel.
                    if (item.isXangMu) {
                        add(TechTiChengBase.DialogDetailItem("上钟类型", getXToClockLabel(item.clockType)))
                    }
                    add(TechTiChengBase.DialogDetailItem("类型",     getXItemCategoryName(item)))
                    add(TechTiChengBase.DialogDetailItem("房间",     item.roomCode ?: ""))
                    add(TechTiChengBase.DialogDetailItem("手牌",     item.handCardCode ?: ""))
                    add(TechTiChengBase.DialogDetailItem("实付金额", "${getAmountStr(item.realPay)}"))
                    add(TechTiChengBase.DialogDetailItem("推销员",   item.saler ?: ""))
                    add(TechTiChengBase.DialogDetailItem(null))
                    add(TechTiChengBase.DialogDetailItem("下单时间", item.cTime ?: ""))
                    add(TechTiChengBase.DialogDetailItem("结账时间", item.settleTime ?: ""))
                    add(TechTiChengBase.DialogDetailItem("订单号",   item.settleNo ?: "", null, true))
                }, this@pickerCustom)
            }
        }
    }.withRecyclerView(rvList)

    /**
     * Only timeType 1 shows the settle time. Any other value, including null, shows the order
     * time.
     */
    private fun getSettleOrCreateTimeStr(data: ResGetPersonSaleItemDetails.PersonSaleItemDetails, timeType: Int? = null) = when (timeType) {
        1 -> "结账时间：${data.settleTime ?: ""}"
        else -> "下单时间：${data.cTime ?: ""}"
    }

    override fun loadNetData() {
        loadingViewLoad()
        val params = intentParams
        xLaunch(netClient.getPersonSaleItemDetails(
            params.jiShiId, params.sTime, params.eTime, params.timeType),
            onComplete = { isError, isOk, _ ->
            if (!isOk){
                loadingViewFailOrClose(isError)
            }
        }) {
            // A null retData becomes an empty list, so the empty-data layout shows instead of
            // leaving the previous rows.
            setListData(retData?.toMutableList() ?: mutableListOf())
        }
    }
}
