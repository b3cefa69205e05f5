/*
 * Builds the view data for a cashier detail screen from the network results of one room or
 * hand-card bill. Every value is computed once, at construction. Sub-module view data is created
 * only when its source result is non-null. The consume list is sorted and wrapped, and its totals
 * are summed into pending, settled and overall amounts. Properties are initialized in declaration
 * order, so liuYanVD must stay above consumeListData, and consumeListData must stay above the
 * amounts, or those properties would read null.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.common.model.net.ResGetHandPrepayList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.hand.CashierHandInfoVD
import com.torvivo.www.pages.cashierdatail.handyajin.HandYaJinVD
import com.torvivo.www.pages.cashierdatail.huiyuan.CashierDetailHuiYuanVD
import com.torvivo.www.pages.cashierdatail.liuyan.CashierLiuYanVD
import com.torvivo.www.pages.cashierdatail.room.CashierRoomInfoVD
import com.torvivo.www.ui.BillListActivity

/**
 * As a data class, copy() runs the constructor again, so all derived properties are recomputed
 * from the new inputs.
 */
data class CashierDetailVD(
    // ** 加载信息
    val isRoomDetail: Boolean,
    val isHandApp: Boolean,
    // ** 接口返回信息
    val d_HandInfo: HandCardNetModel? = null,
    val d_RoomInfo: RoomNetModel?,
    val d_MessageList: ResGetCommentList.RetDataClz?,
    val d_ConsumeData: ResConsumeListModel.RetData?,
    val d_ConsumeList: List<ResConsumeListModel.RetData.Consume?>?,
    val d_HuiYuanInfos: Map<String, ResGetCustomerDetailInfoModel.GetCustomerEntry?>? = null,
    val d_HandYaJin: ResGetHandPrepayList.RetDataClz? = null,
) {
    /**
     * A null room gives false, because isNullOrEmpty() is true on null.
     */
    val canRoomControl: Boolean =
        isRoomDetail && d_RoomInfo?.PNCode.isNullOrEmpty().not() && d_RoomInfo?.SerialNumber.isNullOrEmpty().not()

    /**
     * This is empty when the room info or its serial number is null.
     */
    val roomControlSerialNumber: String = d_RoomInfo?.SerialNumber ?: ""

    /***
     * “已续房”判断：IsBillNotice == true && 未取消
     */
    val containNotice = d_ConsumeList?.any { it?.isNotice == true && !it.isCancel } ?: false

    /***
     * 不存在未取消且未结的消费项时可退
     */
    val canRefund = !(d_ConsumeList ?: emptyList()).filterNotNull().any { !it.isCancel && !it.isSettle }

    /***
     * 开单人（编号与名称）
     */
    val openMan: String = strCodeWithName(
        d_ConsumeData?.openCode,
        d_ConsumeData?.openName,
    )

    /***
     * 房间备注，为空时为空字符串
     */
    val roomRemark: String = d_ConsumeData?.roomRemark ?: ""

    /***
     * 退房时间，为空时为空字符串
     */
    val leaveTime = d_ConsumeData?.leaveTime ?: ""

    /**
     * 留言列表
     */
    val liuYanVD = d_MessageList?.let { CashierLiuYanVD(isHandApp, isRoomDetail, it.DataList) }

    /**
     * 房号信息模块
     */
    val roomInfoVD = d_RoomInfo?.let { CashierRoomInfoVD(isHandApp, it, d_ConsumeList) }

    /**
     * 手牌信息模块
     */
    val handInfoVD = d_HandInfo?.let { CashierHandInfoVD(it, d_ConsumeData, d_ConsumeList) }

    /**
     * 会员信息模块
     */
    val huiYuanVD =
        d_ConsumeData?.let { CashierDetailHuiYuanVD(isHandApp, isRoomDetail, it.CustomerList, d_HuiYuanInfos) }

    /**
     * 消费列表
     */
    val consumeListData: List<ConsumeItemVD> =
        BillListActivity.reMapList(d_ConsumeList ?: emptyList()).sortedByDescending {
            // Keys compare as strings, so in descending order "9" comes before "10". Null items
            // get the key "", which sorts last.
            it?.xCashierDetailSortKey ?: ""
        }.mapNotNull {
            // Null entries are dropped only after sorting.
            if (it == null) null else {
                // Every item shares the same liuYanVD, which is null when there is no message
                // list.
                ConsumeItemVD(it, liuYanVD, isHandApp)
            }
        }

    /***
     * 统计部分：
     * 1、
     * 待结金额（除已结、已取消商品外的“应收”相加）
     * Sum(应收)
     */
    val amountDaiJie = consumeListData.sumOf {
        // Example: items of 30 pending, 20 settled and 10 cancelled give 30 here.
        if (it.d.isSettle || it.d.isCancel) {
            0.0
        } else {
            it.totalPrice
        }
    }

    /***
     * 统计部分：
     * 2、
     * 已结金额（除已取消外的已结商品的“应收”相加）
     * Sum(应收)
     */
    val amountYiJie = consumeListData.sumOf {
        // A cancelled item counts in neither sum, so the example gives 20 here and 50 in total.
        if (it.d.isSettle && !it.d.isCancel) {
            it.totalPrice
        } else {
            0.0
        }
    }

    /***
     * 统计部分：
     * 3、
     * 总消费金额（待结+已结）
     * sum(待结金额+已结金额)
     */
    val amountZongXiaoFei = amountDaiJie + amountYiJie

    /**
     * 押金列表
     */
    val handYaJinVD = d_HandYaJin?.let { HandYaJinVD(d_HandYaJin) }
}
