package com.torvivo.www.pages.lou.report

import android.os.Bundle

import com.torvivo.www.R
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.ResGetPersonUpClockDetails.PersonUpClockDetail
import com.torvivo.www.net.model.getXTotalTiCheng
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.withRecyclerView

// 上钟提成
class TechTiChengClockActivity : TechTiChengBase() {
    override fun initFilterTabs(): List<FilterTab<PersonUpClockDetail>> {
        return listOf(
            FilterTab("全部", true),
            FilterTab("主项", filter = { itemCategory == 1 }),
            FilterTab("附项", filter = { itemCategory == 2 }),
            FilterTab("加班", filter = { isAddWork ?: false }),
            FilterTab(Clock.Lun.label, filter = { clockType == Clock.Lun.value }),
            FilterTab(Clock.Dian.label, filter = { clockType == Clock.Dian.value }),
            FilterTab(Clock.Jia.label, filter = { clockType == Clock.Jia.value }),
            FilterTab(Clock.Call.label, filter = { clockType == Clock.Call.value }),
            FilterTab(Clock.Xuan.label, filter = { clockType == Clock.Xuan.value }),
            FilterTab(Clock.M.label, filter = { clockType == Clock.M.value }),
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleActivity("上钟提成");
    }

    override fun getHeaderData(): HeaderData {
        // A header already stored on the current sort tab wins over the totals carried in the
        // intent.
        if (currSortTab.headerData != null) {
            return currSortTab.headerData!!
        }

        // Uses the totals passed in with the intent instead of summing the list.
        return HeaderData(
            queryTimeStr = getReportQueryTimeStr(intentParams.sTime, intentParams.eTime, intentParams.timeType),
            tiChengXiaoJi = "提成小计：￥${intentParams.xinZiBean.upClock_TotalTC.getAmountStr()}",
            listInfoStr = listOf(
                "基本：￥${intentParams.xinZiBean.upClock_BaseTC.getAmountStr()}",
                "加班：￥${intentParams.xinZiBean.upClock_AddClassTC.getAmountStr()}",
                "加钟阶梯：￥${intentParams.xinZiBean.addWorkReward.getAmountStr()}",
                "折前：￥${intentParams.xinZiBean.upClock_Consume.getAmountStr()}",
                "折后：￥${intentParams.xinZiBean.upClock_RealPay.getAmountStr()}",
                "级别奖励：￥${intentParams.xinZiBean.upClock_LevelReward.getAmountStr()}",
            )
        )
    }

    /**
     * Recomputes the header from whatever rows the current filter kept, so the totals match the
     * visible list rather than the intent totals.
     */
    override fun calcFilteredHeaderData(list: List<*>): HeaderData {
        // 遍历列表计算合计值:
        // sumXiaoJi, sumBaseTC, sumAddClassTC, sumAddClockReward, sumConsume, sumRealPay, sumLevelReward
        val sums = DoubleArray(7)
        // The cast is unchecked, so a list holding any other type only fails with
        // ClassCastException when an item is read in the loop.
        @Suppress("UNCHECKED_CAST")
        for (item in list as List<PersonUpClockDetail>) {
            sums[1] += item.baseTC.orZero()  // 基本
            sums[2] += item.addClassTC.orZero()  // 加班
            sums[3] += item.addClockReward.orZero()  // 加钟阶梯
            // The pre-discount amount is price times count, with null taken as zero. For example,
            // price 88 and count 2 add 176.
            sums[4] += item.price.orZero() * item.count.orZero()  // 折前
            sums[5] += item.realPay.orZero()  // 折后
            sums[6] += item.levelReward.orZero()  // 级别奖励
        }
        // 提成小计 = baseTC + addClassTC + addClockReward + levelReward
        var sumTc = 0.0
        // The subtotal adds only the commission parts (1, 2, 3, 6). Pre-discount (4) and paid (5)
        // are sales amounts and stay out. For example, 30 + 10 + 5 + 2 = 47.
        for (idx in intArrayOf(1, 2, 3, 6)) {
            sumTc += sums[idx]
        }
        sums[0] = sumTc

        return HeaderData(
            getReportQueryTimeStr(intentParams.sTime, intentParams.eTime, intentParams.timeType),
            tiChengXiaoJi = "提成小计：￥${sums[0].getAmountStr()}",
            listInfoStr = listOf(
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
            xSetBusiIconItemType(getView(R.id.busiIcon), item.itemCategory)


            // The row total carries a leading "+", even when it is zero.
            setText(R.id.amount, "+${getXTotalTiCheng(item).getAmountStr()}")


            val arrInfo = arrayListOf<String>()
            // Null fields are left out of the summary instead of showing "null".
            if (item.roomCode != null) arrInfo.add("房间${item.roomCode}")
            if (item.handCardCode != null) arrInfo.add("手牌${item.handCardCode}")
            if (item.clockType != null) arrInfo.add(item.clockType.getXToClockLabel())

            setText(R.id.subInfo, "信息摘要：" + getXToInfoStr(arrInfo))


            // The overtime icon shows only when isAddWork is exactly true. Null hides it.
            setGone(R.id.iconJiaBan, item.isAddWork != true)


            // 当前行已有两项时先补一个空位
            fun ArrayList<String>.addSubAmount(it: String) {
                // The list fills groups of three with the third slot left blank. Base, overtime,
                // clock bonus and level reward give 基本, 加班, "", 加钟阶梯, 级别奖励.
                if (this.size % 3 == 2) {
                    add("")
                }
                add(it)
            }

            val arrTC = arrayListOf<String>()
            // Base is always listed, even when zero. The other parts appear only when above zero.
            arrTC.add("基本：${item.baseTC.getAmountStr()}")
            if (item.addClassTC.orZero() > 0) arrTC.addSubAmount(   "加班：${item.addClassTC.getAmountStr()}")
            if (item.addClockReward.orZero() > 0) arrTC.addSubAmount("加钟阶梯：${item.addClockReward.getAmountStr()}")
            if (item.levelReward.orZero() > 0) arrTC.addSubAmount("级别奖励：${item.levelReward.getAmountStr()}")
            xSetViewSubAmount(arrTC, this@adapterCreate)


            setText(R.id.subTime, getSettleOrCreateTimeStr(item, intentParams.timeType))

        }

        // ////////////////////////////////////////////////////////
        // -------------------------------------------------------
        // 点击后弹出来的详情

        onItemClick {

            pickerCustom(this@TechTiChengClockActivity, R.layout.picker_tech_ticheng_item_detail) {
                val pickerView = this

                pickerView.setText(R.id.baseTitleView, "上钟详情")
                pickerView.setText(R.id.subTitle, "上钟提成")
                pickerView.setClick(R.id.baseBackView) { dismiss() }

                val curItem = this@onItemClick.item

                // //////////////////////////////////////
                pickerView.setText(R.id.amount, "+${getXTotalTiCheng(curItem).getAmountStr()}")

                // //////////////////////////////////////
                val arrTC = arrayListOf<String>()
                // Unlike the row, the detail always shows all four parts, zero or not.
                arrTC.add("基本：${curItem.baseTC.getAmountStr()}")
                arrTC.add("加班：${curItem.addClassTC.getAmountStr()}")
                arrTC.add("加钟阶梯：${curItem.addClockReward.getAmountStr()}")
                arrTC.add("级别奖励：${curItem.levelReward.getAmountStr()}")
                xSetViewDialogSubAmount(arrTC, pickerView)

                // ////////////////////////////////////////////////////////
                val infoList = arrayListOf<DialogDetailItem>()
                infoList.add(DialogDetailItem("名称", curItem.itemName.orEmpty()))
                infoList.add(DialogDetailItem("单价", curItem.price.getAmountStr()))
                infoList.add(DialogDetailItem("数量", curItem.count.getShow()))
                infoList.add(DialogDetailItem("上钟类型", curItem.clockType.getXToClockLabel()))
                infoList.add(DialogDetailItem("计加班", if (curItem.isAddWork == true) "是" else "否"))
                infoList.add(DialogDetailItem("房间", curItem.roomCode.orEmpty()))
                infoList.add(DialogDetailItem("手牌", curItem.handCardCode.orEmpty()))
                infoList.add(DialogDetailItem("实付金额", curItem.realPay.getAmountStr()))
                infoList.add(DialogDetailItem("推销员", curItem.saler.orEmpty()))
                infoList.add(DialogDetailItem(null))
                infoList.add(DialogDetailItem("下单时间", curItem.cTime.orEmpty()))
                infoList.add(DialogDetailItem("上钟时间", curItem.sTime.orEmpty()))
                infoList.add(DialogDetailItem("下钟时间", curItem.eTime.orEmpty()))
                infoList.add(DialogDetailItem("结账时间", curItem.settleTime.orEmpty()))
                infoList.add(DialogDetailItem("订单号", curItem.settleNo.orEmpty(), isLast = true))
                xSetViewDialogDetail(infoList, pickerView)

            }

        }

        // ////////////////////////////////////////
        // -------------------------------------------------------

    }.withRecyclerView(rvList)



    private fun getSettleOrCreateTimeStr(item: PersonUpClockDetail, timeType: Int? = null): String {
        // Only timeType 1 shows the settle time. Any other value, null included, shows the order
        // time.
        return if (timeType == 1) {
            "结账时间：${item.settleTime.orEmpty()}"
        } else {
            "下单时间：${item.cTime.orEmpty()}"
        }
    }



    // 加载网络数据
    override fun loadNetData() {
        loadingViewLoad()
        val intent = intentParams
        // A cancelled request leaves the loading view as it is. Only a real failure or close
        // updates it.
        xLaunch(
            netClient.getPersonUpClockDetails(
                jiShiId = intent.jiShiId,
                sTime = intent.sTime,
                eTime = intent.eTime,
                timeType = intent.timeType
            ),
            callError = { isFail, isCancel, _ -> if (!isCancel) loadingViewFailOrClose(isFail) }
        ) {
            // A null result becomes an empty list, so the empty layout shows instead of stale
            // rows.
            setListData(retData?.toMutableList() ?: arrayListOf())
        }
    }



}
