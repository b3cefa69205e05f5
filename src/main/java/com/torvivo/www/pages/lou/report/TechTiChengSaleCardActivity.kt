/*
 * Shows one technician's sale-card commission report. loadNetData fetches records for the intent's
 * time range into listData, and initFilterTabs supplies tabs whose predicates pick records by
 * isKaiKa() or card type. createListAdapter renders currSortTab.filteredList and opens a detail
 * dialog for each row. The header comes either from the totals passed in the intent
 * (getHeaderData) or from sums over the filtered rows (calcFilteredHeaderData). isSingleTiCheng is
 * read from org settings on create and on each resume, and it decides whether per-record
 * commission is visible in the rows and the dialog.
 */
package com.torvivo.www.pages.lou.report

import android.widget.ImageView
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.extensions.xDataMaskPhone
import com.torvivo.www.extensions.xNullElse
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonSaleCardDetails
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.pickerCustom

class TechTiChengSaleCardActivity : TechTiChengBase<ResGetPersonSaleCardDetails.PersonSaleCardDetails>() {


    /**
     * Both labels read CTime. timeType only picks the prefix: 1 gives the settle-time label, and
     * null or any other value gives the order-time label.
     */
    private fun getSettleOrCreateTimeStr(
        data: ResGetPersonSaleCardDetails.PersonSaleCardDetails,
        timeType: Int? = null
    ): String {
        return when (timeType){
            1 -> {"结账时间：${data.CTime ?: ""}"}
            else -> {"下单时间：${data.CTime ?: ""}"}
        }
    }

    /**
     * True only when the org setting saleCardWay equals 3. A null orgSet leaves it false.
     */
    private var isSingleTiCheng = false
    override fun initFilterTabs(): List<FilterTab<ResGetPersonSaleCardDetails.PersonSaleCardDetails>> {
        // The first tab has no predicate. The others split records by isKaiKa() or by matching
        // isEquity against a CardType value.
        return listOf(
            FilterTab("全部",true),
            FilterTab("开卡", filterPredicate = {(isKaiKa())}),
            FilterTab("续充", filterPredicate = {(!isKaiKa())}),
            FilterTab(CardType.ChuZhi.label, filterPredicate = {(isEquity == CardType.ChuZhi.value)}),
            FilterTab(CardType.DaZhe.label, filterPredicate = {(isEquity == CardType.DaZhe.value)}),
            FilterTab(CardType.Ci.label, filterPredicate = {(isEquity == CardType.Ci.value)})
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "售卡提成"
        Log.d("saleCardWay", app.orgSet?.saleCardWay.toString())
        isSingleTiCheng = app.orgSet?.saleCardWay == 3
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so that row and dialog visibility follow the current org
        // settings.
        isSingleTiCheng = app.orgSet?.saleCardWay == 3

    }

    override fun getHeaderData(): HeaderData {
        // A header cached on the current tab takes precedence over the totals passed in the
        // intent.
        return if (currSortTab.headerData != null) {
            currSortTab.headerData!!
        } else {
            val xIntenParams = intentParams
            // Each amount pairs an underscored xinZiBean field with its non-underscored
            // counterpart through xNullElse before formatting.
            val group = listOf(
                "开卡：¥${
                    xIntenParams.xinZiBean.SaleCard_NewCard_TC.xNullElse(xIntenParams.xinZiBean.SaleCard_NewCardTC).getAmountStr()
                }",
                "续充：¥${
                    xIntenParams.xinZiBean.SaleCard_Recharge_TC.xNullElse(xIntenParams.xinZiBean.SaleCard_RechargeTC).getAmountStr()
                }",
                "开卡业绩：¥${
                    xIntenParams.xinZiBean.SaleCard_NewCard_Consume.xNullElse(xIntenParams.xinZiBean.SaleCard_NewCardConsume).getAmountStr()
                }",
                "续充业绩：¥${
                    xIntenParams.xinZiBean.SaleCard_Recharge_Consume.xNullElse(xIntenParams.xinZiBean.SaleCard_RechargeConsume).getAmountStr()
                }"

            )
            // The subtotal uses SaleCard_TC alone rather than summing the group amounts.
            HeaderData(
                getReportQueryTimeStr(
                    xIntenParams.STime,
                    xIntenParams.ETime,
                    xIntenParams.TimeType
                ),
                "提成小计：¥${xIntenParams.xinZiBean.SaleCard_TC.getAmountStr()}",
                group
            )
        }


    }


    override fun calcFilteredHeaderData(list: List<ResGetPersonSaleCardDetails.PersonSaleCardDetails>): HeaderData {
        // Slot 0 is the commission subtotal. Slots 1 and 2 hold commission for isNewCard rows and
        // for the rest. Slots 3 and 4 hold RealPay for the same split.
        val result = arrayOf(
            0.0,0.0,0.0,0.0,0.0 )
        for (item in list){
            // Only isNewCard == true lands in slots 1 and 3, while false or null falls through to
            // slots 2 and 4. A null SaleTC or RealPay adds 0 via orZero.
            if (item.isNewCard == true){
                // 开卡
                result[1] += item.SaleTC.orZero()
                result[3] += item.RealPay.orZero()
                continue
            }
            // 续充
            result[2] += item.SaleTC.orZero()
            result[4] += item.RealPay.orZero()
        }
        // Only commission slots are summed. For one isNewCard row with SaleTC 10 and RealPay 200,
        // plus another row with SaleTC 5 and RealPay 100, slot 0 becomes 15 while slots 3 and 4
        // show 200 and 100.
        intArrayOf(1, 2).forEach {
            result[0] += result[it]
        }
        return HeaderData(
            getReportQueryTimeStr(
                intentParams.STime,
                intentParams.ETime,
                intentParams.TimeType
            ),
            "提成小计：¥${result[0].getAmountStr()}",
            listOf(
                "开卡：¥${result[1].getAmountStr()}",
                "续充：¥${result[2].getAmountStr()}",
                "开卡业绩：¥${result[3].getAmountStr()}",
                "续充业绩：¥${result[4].getAmountStr()}",
            )
        )
    }

    override fun createListAdapter(): BaseQuickAdapter<ResGetPersonSaleCardDetails.PersonSaleCardDetails, EasyHolder<ResGetPersonSaleCardDetails.PersonSaleCardDetails>> {
        val activity = this
        return adapterCreate(
            R.layout.item_tech_ticheng_list,
            currSortTab.filteredList,
            R.layout.empty_data_img
        ) {
            val holder = this
            // Computed once per binding and reused by the click dialog. A null item makes
            // isKaiKa() yield null rather than false, so it gets the 开卡 label.
            val cardType = if (this.item?.isKaiKa() == false) "续充" else "开卡"
            this.onHasItem {
                holder.setText(R.id.name, cardType)
                holder.getView<ImageView>(R.id.busiIcon).xSetBusiIconCard(this.isNewCard)
                holder.setText(R.id.amount, "+${this.SaleTC.getAmountStr()}")
                // The commission text is always set but is only visible when isSingleTiCheng is
                // true.
                holder.setVisible(R.id.amount, activity.isSingleTiCheng)
                val infoList = mutableListOf<String>()
                val customerName = this.customerName
                customerName?.also {
                    infoList.add(it)
                }
                val customerPhone = this.CustomerPhone
                customerPhone?.also {
                    infoList.add("电话：${it.xDataMaskPhone}")
                }
                // Name and masked phone are each added only when non-null, then joined by
                // xToInfoStr.
                holder.setText(R.id.subInfo, "客户信息：${with(activity) { infoList.xToInfoStr }}")
                val subAmounts = mutableListOf<String>()
                // 当前行只剩一格时先补空位，使该项另起一行
                fun addSubAmount(subAmount: String) {
                    // Trace for a stored-value card: two entries give size 2, so an empty string
                    // is inserted and RealPay lands at index 3, the start of the next group of
                    // three.
                    if (subAmounts.size % 3 == 2) {
                        subAmounts.add("")
                    }
                    subAmounts.add(subAmount)
                }
                if (this.isChuZhiKa()){
                    subAmounts.add("充值：${this.reality.getAmountStr()}")
                    subAmounts.add("赠送：${this.donate.getAmountStr()}")
                    addSubAmount("实付金额：${this.RealPay.getAmountStr()}")
                }else{
                    // Other card types show RealPay alone, so no padding is needed.
                    subAmounts.add("实付金额：${this.RealPay.getAmountStr()}")
                }
                subAmounts.xSetViewSubAmount(holder)
                // The intent's TimeType is the same value sent with the query, so the label prefix
                // matches the time the report was filtered by.
                holder.setText(R.id.subTime, activity.getSettleOrCreateTimeStr(this, activity.intentParams.TimeType))
                ContextCompat.getDrawable(
                    me,
                    this.getXCardTypeImageId()
                )!!.also {
                    (holder.getView(R.id.cardType) as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
                // getXCardTypeImageId returns -1 for unmatched types, and any id of 0 or below
                // hides the view.
                holder.setGone(R.id.cardType, this.getXCardTypeImageId().orZero() <= 0)
            }
            this.onItemClick {
                activity.pickerCustom(R.layout.picker_tech_ticheng_item_detail){
                    this.setText(R.id.baseTitleView, "售卡详情")
                    this.setClick(R.id.baseBackView){
                        dismiss()
                    }
                    // The dialog reuses cardType from the binding above instead of recomputing it.
                    val xItem = this@onItemClick.item!!
                    this.setText(R.id.subTitle,"售卡提成")
                    this.setText(R.id.amount, "+${xItem.SaleTC.getAmountStr()}")
                    null.xSetViewDialogSubAmount(this)
                    // The dialog's commission block follows the same isSingleTiCheng rule as the
                    // list amount.
                    this.findDialogView<View>(R.id.tiChengInfo).visibility = if (activity.isSingleTiCheng) View.VISIBLE else View.GONE
                    val detailItems = mutableListOf<DialogDetailItem>().also {
                        it.add(DialogDetailItem("卡类型", null, xItem.getXCardTypeImageId()))
                        it.add(DialogDetailItem("客户姓名", xItem.customerName ?: ""))
                        it.add(DialogDetailItem("客户电话", (xItem.CustomerPhone ?: "").xDataMaskPhone))
                        it.add(DialogDetailItem("类型", cardType))
                        // Top-up and gift rows appear only for isChuZhiKa() records, matching the
                        // list's sub-amounts.
                        if (xItem.isChuZhiKa()) it.add(DialogDetailItem("充值金额", xItem.reality.getAmountStr()))
                        if (xItem.isChuZhiKa()) it.add(DialogDetailItem("赠送金额", xItem.donate.getAmountStr()))
                        it.add(DialogDetailItem("实付金额", xItem.RealPay.getAmountStr()))
                        it.add(DialogDetailItem("收银员", xItem.Saler ?: ""))
                        it.add(DialogDetailItem(null))
                        it.add(DialogDetailItem("结账时间", xItem.CTime ?: ""))
                        // Only the order number offers a copy action.
                        it.add(DialogDetailItem("订单号",xItem.settleNo ?: "", showCopy = true))
                    }
                    detailItems.xSetViewDialogDetail(this)
                }
            }
        }.withRecyclerView(rvList)
    }

    override fun loadNetData() {
        // The loading state is shown before the request, and onFinish closes it or shows failure
        // unless quite is set.
        loadingViewLoad()
        // Requests records for jiShiId and the intent's time range. On success, a null RetData
        // replaces listData with an empty list.
        xLaunch(
            netClient.getPersonSaleCardDetails(
                intentParams.jiShiId,
                intentParams.STime,
                intentParams.ETime,
                intentParams.TimeType
            ),
            onFinish = {isFail, quite, _ ->
                if (!quite) loadingViewFailOrClose(isFail)
            },
            onSuccess = {
                listData = RetData?.toMutableList() ?: mutableListOf()
            }
        )
    }

}
