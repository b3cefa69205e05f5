/*
 * Shows one technician's on-clock commission records as a filterable list, with a totals header
 * and a detail popup for each record. loadNetData fetches the records for the technician and time
 * range held in intentParams and stores them in listData. The adapter shows
 * currSortTab.filteredList. The header comes from the tab's cached headerData when there is one.
 * Otherwise it is built from the salary totals in intentParams.xinZiBean, while
 * calcFilteredHeaderData works out the same seven figures from a list of records. TimeType 1
 * labels times as settle time, and any other value labels them as order time.
 */
package com.torvivo.www.pages.lou.report

import android.widget.ImageView
import android.os.Bundle

import com.torvivo.www.R
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonUpClockDetails.PersonUpClockDetail
import com.torvivo.www.net.model.xTotalTiCheng
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.show
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.withRecyclerView

// 上钟提成
class TechTiChengClockActivity : TechTiChengBase<PersonUpClockDetail>() {
    /**
     * The first tab, "全部", has no predicate and is passed true. Each other tab keeps records whose
     * ItemCategory is 1 or 2, whose IsAddWork is true (null counts as false), or whose ClockType
     * equals one Clock entry's value.
     */
    override fun initFilterTabs(): List<FilterTab<PersonUpClockDetail>> {
        return listOf(
            FilterTab("全部", true),
            FilterTab("主项", filterPredicate = { ItemCategory == 1 }),
            FilterTab("附项", filterPredicate = { ItemCategory == 2 }),
            FilterTab("加班", filterPredicate = { IsAddWork ?: false }),
            FilterTab(Clock.Lun.label, filterPredicate = { ClockType == Clock.Lun.value }),
            FilterTab(Clock.Dian.label, filterPredicate = { ClockType == Clock.Dian.value }),
            FilterTab(Clock.Jia.label, filterPredicate = { ClockType == Clock.Jia.value }),
            FilterTab(Clock.Call.label, filterPredicate = { ClockType == Clock.Call.value }),
            FilterTab(Clock.Xuan.label, filterPredicate = { ClockType == Clock.Xuan.value }),
            FilterTab(Clock.M.label, filterPredicate = { ClockType == Clock.M.value }),
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "上钟提成";
    }

    override fun getHeaderData(): HeaderData {
        // A header already cached on the tab wins. Only when there is none are the figures taken
        // from intentParams.xinZiBean rather than from the loaded records.
        if (currSortTab.headerData != null) {
            return currSortTab.headerData!!
        }

        return HeaderData(
            timeStr = getReportQueryTimeStr(intentParams.STime, intentParams.ETime, intentParams.TimeType),
            amountStr = "提成小计：￥${intentParams.xinZiBean.UpClock_TotalTC.getAmountStr()}",
            subAmountStrs = listOf(
                "基本：￥${intentParams.xinZiBean.UpClock_BaseTC.getAmountStr()}",
                "加班：￥${intentParams.xinZiBean.UpClock_AddClassTC.getAmountStr()}",
                "加钟阶梯：￥${intentParams.xinZiBean.AddWorkReward.getAmountStr()}",
                "折前：￥${intentParams.xinZiBean.UpClock_Consume.getAmountStr()}",
                "折后：￥${intentParams.xinZiBean.UpClock_RealPay.getAmountStr()}",
                "级别奖励：￥${intentParams.xinZiBean.UpClock_LevelReward.getAmountStr()}",
            )
        )
    }

    override fun calcFilteredHeaderData(list: List<PersonUpClockDetail>): HeaderData {
        // 遍历列表计算合计值:
        // sumXiaoJi, sumBaseTC, sumAddClassTC, sumAddClockReward, sumConsume, sumRealPay, sumLevelReward
        val sums = DoubleArray(7)
        // By index, sums holds the commission subtotal (0), base (1), overtime (2), add-clock tier
        // (3), pre-discount (4), post-discount (5) and level reward (6), in the same order as the
        // header lines below. Null fields count as 0.
        @Suppress("UNCHECKED_CAST")
        for (item in list as List<PersonUpClockDetail>) {
            sums[1] += item.BaseTC.orZero()  // 基本
            sums[2] += item.AddClassTC.orZero()  // 加班
            sums[3] += item.AddClockReward.orZero()  // 加钟阶梯
            // The pre-discount amount is unit price times count, so Price 98.0 and count 2 add
            // 196.0. A null count makes the product 0.
            sums[4] += item.Price.orZero() * item.count.orZero()  // 折前
            sums[5] += item.RealPay.orZero()  // 折后
            sums[6] += item.LevelReward.orZero()  // 级别奖励
        }
        // 提成小计 = baseTC + addClassTC + addClockReward + levelReward
        var sumTc = 0.0
        // The subtotal adds only the four commission parts and leaves out the consume and pay
        // amounts. For example, base 10, overtime 5, tier 0 and level 2 give 17.
        for (idx in intArrayOf(1, 2, 3, 6)) {
            sumTc += sums[idx]
        }
        sums[0] = sumTc

        return HeaderData(
            getReportQueryTimeStr(intentParams.STime, intentParams.ETime, intentParams.TimeType),
            amountStr = "提成小计：￥${sums[0].getAmountStr()}",
            subAmountStrs = listOf(
                "基本：￥${sums[1].getAmountStr()}",
                "加班：￥${sums[2].getAmountStr()}",
                "加钟阶梯：￥${sums[3].getAmountStr()}",
                "折前：￥${sums[4].getAmountStr()}",
                "折后：￥${sums[5].getAmountStr()}",
                "级别奖励：￥${sums[6].getAmountStr()}",
            )
        )
    }






    override fun createListAdapter() = adapterCreate<PersonUpClockDetail>(
        R.layout.item_tech_ticheng_list,
        currSortTab.filteredList,
        R.layout.empty_data_img
    ) {

        // ////////////////////////////////////////////////////////
        // -------------------------------------------------------
        // 每一行的数据

        onHasItem {
            val item = this

            setText(R.id.name, item.itemName)
            getView<ImageView>(R.id.busiIcon).xSetBusiIconItemType(item.ItemCategory)


            setText(R.id.amount, "+${item.xTotalTiCheng.getAmountStr()}")


            val arrInfo = arrayListOf<String>()
            // Only fields that are present go into the summary, so a record with no room, hand
            // card or clock type passes an empty list to xToInfoStr.
            if (item.RoomCode != null) arrInfo.add("房间${item.RoomCode}")
            if (item.HandCardCode != null) arrInfo.add("手牌${item.HandCardCode}")
            if (item.ClockType != null) arrInfo.add(item.ClockType.getXToClockLabel())

            setText(R.id.subInfo, "信息摘要：" + arrInfo.xToInfoStr)


            // The overtime badge shows only when IsAddWork is exactly true; false and null both
            // hide it.
            setGone(R.id.iconJiaBan, item.IsAddWork != true)


            // 当前行已有两项时先补一个空位
            fun ArrayList<String>.addSubAmount(it: String) {
                // Every third slot is left blank, so entries fill two of each three positions.
                // Base, overtime and tier become "基本…", "加班…", "", "加钟阶梯…".
                if (this.size % 3 == 2) {
                    add("")
                }
                add(it)
            }

            val arrTC = arrayListOf<String>()
            arrTC.add("基本：${item.BaseTC.getAmountStr()}")
            // Base is always listed. Overtime, tier and level reward appear only when above zero,
            // and a null counts as 0 and is skipped.
            if (item.AddClassTC.orZero() > 0) arrTC.addSubAmount(   "加班：${item.AddClassTC.getAmountStr()}")
            if (item.AddClockReward.orZero() > 0) arrTC.addSubAmount("加钟阶梯：${item.AddClockReward.getAmountStr()}")
            if (item.LevelReward.orZero() > 0) arrTC.addSubAmount("级别奖励：${item.LevelReward.getAmountStr()}")
            arrTC.xSetViewSubAmount(this@adapterCreate)


            setText(R.id.subTime, getSettleOrCreateTimeStr(item, intentParams.TimeType))

        }

        // ////////////////////////////////////////////////////////
        // -------------------------------------------------------
        // 点击后弹出来的详情

        onItemClick {

            pickerCustom(R.layout.picker_tech_ticheng_item_detail) {
                val pickerView = this

                pickerView.setText(R.id.baseTitleView, "上钟详情")
                pickerView.setText(R.id.subTitle, "上钟提成")
                pickerView.setClick(R.id.baseBackView) { dismiss() }

                val curItem = this@onItemClick.item

                // //////////////////////////////////////
                pickerView.setText(R.id.amount, "+${curItem.xTotalTiCheng.getAmountStr()}")

                // //////////////////////////////////////
                val arrTC = arrayListOf<String>()
                // Unlike the row, the popup lists all four commission parts, even when they are
                // zero.
                arrTC.add("基本：${curItem.BaseTC.getAmountStr()}")
                arrTC.add("加班：${curItem.AddClassTC.getAmountStr()}")
                arrTC.add("加钟阶梯：${curItem.AddClockReward.getAmountStr()}")
                arrTC.add("级别奖励：${curItem.LevelReward.getAmountStr()}")
                arrTC.xSetViewDialogSubAmount(pickerView)

                // ////////////////////////////////////////////////////////
                val infoList = arrayListOf<DialogDetailItem>()
                infoList.add(DialogDetailItem("名称", curItem.itemName.orEmpty()))
                infoList.add(DialogDetailItem("单价", curItem.Price.getAmountStr()))
                infoList.add(DialogDetailItem("数量", curItem.count.show))
                infoList.add(DialogDetailItem("上钟类型", curItem.ClockType.getXToClockLabel()))
                infoList.add(DialogDetailItem("计加班", if (curItem.IsAddWork == true) "是" else "否"))
                infoList.add(DialogDetailItem("房间", curItem.RoomCode.orEmpty()))
                infoList.add(DialogDetailItem("手牌", curItem.HandCardCode.orEmpty()))
                infoList.add(DialogDetailItem("实付金额", curItem.RealPay.getAmountStr()))
                infoList.add(DialogDetailItem("推销员", curItem.Saler.orEmpty()))
                // A null-labelled entry sits between the order fields above and the time fields
                // below.
                infoList.add(DialogDetailItem(null))
                infoList.add(DialogDetailItem("下单时间", curItem.CTime.orEmpty()))
                infoList.add(DialogDetailItem("上钟时间", curItem.STime.orEmpty()))
                infoList.add(DialogDetailItem("下钟时间", curItem.ETime.orEmpty()))
                infoList.add(DialogDetailItem("结账时间", curItem.SettleTime.orEmpty()))
                // Only the order number entry is built with showCopy set to true.
                infoList.add(DialogDetailItem("订单号", curItem.settleNo.orEmpty(), showCopy = true))
                infoList.xSetViewDialogDetail(pickerView)

            }

        }

        // ////////////////////////////////////////
        // -------------------------------------------------------

    }.withRecyclerView(rvList)



    /**
     * TimeType 1 selects the settle time, while null or any other value falls back to the order
     * creation time. A missing time prints as empty text.
     */
    private fun getSettleOrCreateTimeStr(item: PersonUpClockDetail, timeType: Int? = null): String {
        return if (timeType == 1) {
            "结账时间：${item.SettleTime.orEmpty()}"
        } else {
            "下单时间：${item.CTime.orEmpty()}"
        }
    }



    // 加载网络数据
    override fun loadNetData() {
        // The loader shows before the request. onFinish closes it or shows failure, but on cancel
        // it does nothing, so the loading view is left as it is.
        loadingViewLoad()
        val intent = intentParams
        xLaunch(
            netClient.getPersonUpClockDetails(
                jiShiId = intent.jiShiId,
                startTime = intent.STime,
                endTime = intent.ETime,
                timeType = intent.TimeType
            ),
            onFinish = { isFail, isCancel, _ -> if (!isCancel) loadingViewFailOrClose(isFail) }
        ) {
            // A null RetData gives an empty list instead of keeping the old data. The result is
            // copied into a mutable list.
            listData = RetData?.toMutableList() ?: arrayListOf()
        }
    }



}
