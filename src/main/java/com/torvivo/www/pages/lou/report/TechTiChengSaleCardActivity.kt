package com.torvivo.www.pages.lou.report

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.extensions.getXDataMaskPhone
import com.torvivo.www.extensions.xNullElse
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonSaleCardDetails
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.pickerCustom

class TechTiChengSaleCardActivity : TechTiChengBase<ResGetPersonSaleCardDetails.PersonSaleCardDetails>() {


    /**
     * timeType 1 labels the time as checkout time, any other value as order time. Both labels
     * print cTime, and a null cTime leaves the label empty.
     */
    private fun getSettleOrCreateTimeStr(
        data: ResGetPersonSaleCardDetails.PersonSaleCardDetails,
        timeType: Int? = null
    ): String {
        return when (timeType){
            1 -> {"结账时间：${data.cTime ?: ""}"}
            else -> {"下单时间：${data.cTime ?: ""}"}
        }
    }

    /**
     * True only when the org setting saleCardWay is 3. A null orgSet gives false. It decides
     * whether per-item commission shows in the list row and in the detail dialog.
     */
    private var isSingleTiCheng = false
    override fun initFilterTabs(): List<FilterTab<ResGetPersonSaleCardDetails.PersonSaleCardDetails>> {
        // The first tab shows everything. The others split by isKaiKa() or by matching isEquity
        // against a CardType value.
        return listOf(
            FilterTab("全部",true),
            FilterTab("开卡", d = {(isKaiKa())}),
            FilterTab("续充", d = {(!isKaiKa())}),
            FilterTab(CardType.ChuZhi.label, d = {(isEquity == CardType.ChuZhi.value)}),
            FilterTab(CardType.DaZhe.label, d = {(isEquity == CardType.DaZhe.value)}),
            FilterTab(CardType.Ci.label, d = {(isEquity == CardType.Ci.value)})
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleActivity("售卡提成")
        Log.d("saleCardWay", app.orgSet?.saleCardWay.toString())
        isSingleTiCheng = app.orgSet?.saleCardWay == 3
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume so a changed org setting takes effect when returning to this
        // screen.
        isSingleTiCheng = app.orgSet?.saleCardWay == 3

    }

    override fun getHeaderData(): HeaderData {
        // A header already cached on the tab wins. Otherwise the totals come from the intent's
        // xinZiBean, and each figure is picked from two alternative fields by xNullElse.
        return if (currSortTab.headerData != null) {
            currSortTab.headerData!!
        } else {
            val xIntenParams = intentParams
            val group = listOf(
                "开卡：¥${
                    xNullElse(
                        xIntenParams.xinZiBean.saleCard_NewCard_TC,
                        xIntenParams.xinZiBean.saleCard_NewCardTC
                    ).getAmountStr()
                }",
                "续充：¥${
                    xNullElse(
                        xIntenParams.xinZiBean.saleCard_Recharge_TC,
                        xIntenParams.xinZiBean.saleCard_RechargeTC
                    ).getAmountStr()
                }",
                "开卡业绩：¥${
                    xNullElse(
                        xIntenParams.xinZiBean.saleCard_NewCard_Consume,
                        xIntenParams.xinZiBean.saleCard_NewCardConsume
                    ).getAmountStr()
                }",
                "续充业绩：¥${
                    xNullElse(
                        xIntenParams.xinZiBean.saleCard_Recharge_Consume,
                        xIntenParams.xinZiBean.saleCard_RechargeConsume
                    ).getAmountStr()
                }"

            )
            HeaderData(
                getReportQueryTimeStr(
                    xIntenParams.sTime,
                    xIntenParams.eTime,
                    xIntenParams.timeType
                ),
                "提成小计：¥${xIntenParams.xinZiBean.saleCard_TC.getAmountStr()}",
                group
            )
        }


    }


    override fun calcFilteredHeaderData(list: MutableList<ResGetPersonSaleCardDetails.PersonSaleCardDetails>): HeaderData {
        // Slots: 0 total commission, 1 new-card commission, 2 recharge commission, 3 new-card
        // paid, 4 recharge paid.
        val result = arrayOf(
            0.0,0.0,0.0,0.0,0.0 )
        for (item in list){
            // Only an explicit true counts as a new card; a null isNewCard falls to recharge.
            if (item.isNewCard == true){
                // 开卡
                result[1] += item.saleTC.orZero()
                result[3] += item.realPay.orZero()
                continue
            }
            // 续充
            result[2] += item.saleTC.orZero()
            result[4] += item.realPay.orZero()
        }
        // The subtotal adds only the two commission slots, not the paid amounts. For example, new
        // card saleTC 10 and realPay 100 plus recharge saleTC 5 and realPay 50 gives [15, 10, 5,
        // 100, 50].
        intArrayOf(1, 2).forEach {
            result[0] += result[it]
        }
        return HeaderData(
            getReportQueryTimeStr(
                intentParams.sTime,
                intentParams.eTime,
                intentParams.timeType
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
            // Only an explicit false from isKaiKa() gives the recharge label, so a null item shows
            // as a new card. The click dialog reuses this label.
            val cardType = if (this.item?.isKaiKa() == false) "续充" else "开卡"
            this.onHasItem {
                holder.setText(R.id.name, cardType)
                xSetBusiIconCard(holder.getView(R.id.busiIcon), this.isNewCard)
                holder.setText(R.id.amount, "+${this.saleTC.getAmountStr()}")
                holder.setVisible(R.id.amount, activity.isSingleTiCheng)
                val infoList = mutableListOf<String>()
                val customerName = this.customerName
                customerName?.also {
                    infoList.add(it)
                }
                val customerPhone = this.customerPhone
                customerPhone?.also {
                    infoList.add("电话：${it.getXDataMaskPhone()}")
                }
                holder.setText(R.id.subInfo, "客户信息：${activity.getXToInfoStr(infoList)}")
                val subAmounts = mutableListOf<String>()
                // 当前行只剩一格时先补空位，使该项另起一行
                fun addSubAmount(subAmount: String) {
                    if (subAmounts.size % 3 == 2) {
                        subAmounts.add("")
                    }
                    subAmounts.add(subAmount)
                }
                // Sub-amounts lay out three per row. For a stored-value card the list becomes
                // [recharge, bonus, "", paid], so paid starts the second row.
                if (this.isChuZhiKa()){
                    subAmounts.add("充值：${this.reality.getAmountStr()}")
                    subAmounts.add("赠送：${this.donate.getAmountStr()}")
                    addSubAmount("实付金额：${this.realPay.getAmountStr()}")
                }else{
                    subAmounts.add("实付金额：${this.realPay.getAmountStr()}")
                }
                xSetViewSubAmount(subAmounts, holder)
                holder.setText(R.id.subTime, activity.getSettleOrCreateTimeStr(this, activity.intentParams.timeType))
                ContextCompat.getDrawable(
                    me,
                    this.getXCardTypeImageId()
                )!!.also {
                    (holder.getView(R.id.cardType) as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
                // Hidden when the card type has no icon id, which getXCardTypeImageId reports as
                // -1.
                holder.setGone(R.id.cardType, this.getXCardTypeImageId().orZero() <= 0)
            }
            this.onItemClick {
                pickerCustom(activity, R.layout.picker_tech_ticheng_item_detail){
                    this.setText(R.id.baseTitleView, "售卡详情")
                    this.setClick(R.id.baseBackView){
                        this.dismiss()
                    }
                    // Assumes a click only comes from a bound row, so item is set.
                    val xItem = this@onItemClick.item!!
                    this.setText(R.id.subTitle,"售卡提成")
                    this.setText(R.id.amount, "+${xItem.saleTC.getAmountStr()}")
                    xSetViewDialogSubAmount(null, this)
                    this.findDialogView<View>(R.id.tiChengInfo).visibility = if (activity.isSingleTiCheng) View.VISIBLE else View.GONE
                    val detailItems = mutableListOf<DialogDetailItem>().also {
                        it.add(DialogDetailItem("卡类型", null, xItem.getXCardTypeImageId()))
                        it.add(DialogDetailItem("客户姓名", xItem.customerName ?: ""))
                        it.add(DialogDetailItem("客户电话", (xItem.customerPhone ?: "").getXDataMaskPhone()))
                        it.add(DialogDetailItem("类型", cardType))
                        if (xItem.isChuZhiKa()) it.add(DialogDetailItem("充值金额", xItem.reality.getAmountStr()))
                        if (xItem.isChuZhiKa()) it.add(DialogDetailItem("赠送金额", xItem.donate.getAmountStr()))
                        it.add(DialogDetailItem("实付金额", xItem.realPay.getAmountStr()))
                        it.add(DialogDetailItem("收银员", xItem.saler ?: ""))
                        it.add(DialogDetailItem(null))
                        it.add(DialogDetailItem("结账时间", xItem.cTime ?: ""))
                        // Only the order number is marked copyable.
                        it.add(DialogDetailItem("订单号",xItem.settleNo ?: "", isCopy = true))
                    }
                    xSetViewDialogDetail(detailItems, this)
                }
            }
        }.withRecyclerView(rvList)
    }

    override fun loadNetData() {
        loadingViewLoad()
        xLaunch<ResGetPersonSaleCardDetails, ResGetPersonSaleCardDetails>(
            netClient.getPersonSaleCardDetails(
                intentParams.jiShiId,
                intentParams.sTime,
                intentParams.eTime,
                intentParams.timeType
            ),
            onError = {isFail, quite, _ ->
                if (!quite) loadingViewFailOrClose(isFail)
            },
            onSuccess = {
                setListData(retData?.toMutableList() ?: mutableListOf())
            }
        )
    }

}
