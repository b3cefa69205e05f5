/*
 * Builds one CashierDetailVD per room code from shared network results, then flattens them into a
 * single display list. The totals are summed from those per-room objects, and all values are
 * computed once, at construction.
 */
package com.torvivo.www.pages.tech.fangjian_xiaofei

import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.cashierdatail.CashierDetailVD
import com.torvivo.www.pages.cashierdatail.liuyan.CashierLiuYanVD

data class FangJianXiaoFeiVD(
    val isHandApp: Boolean,
    val roomCodes: List<String>,
    val d_RoomInfos: List<RoomNetModel>?,
    val d_MessageList: ResGetCommentList.RetDataClz?,
    val d_ConsumeData: ResConsumeListModel.RetData?,
) {

    /**
     * Entries follow the order of roomCodes, and a duplicate code yields a duplicate entry. Each
     * room gets only its own consume rows but the whole d_ConsumeData, and its info is null when
     * no room matches.
     */
    val subVDs: List<Pair<String, CashierDetailVD>> = roomCodes.map {code: String ->
        val model = d_RoomInfos?.firstOrNull { it.RoomCode == code }
        val list = d_ConsumeData?.consumeList?.filter { it?.roomCode == code }
        val vd = CashierDetailVD(
            isRoomDetail = true,
            isHandApp = isHandApp,
            d_RoomInfo = model,
            d_MessageList = d_MessageList,
            d_ConsumeData = d_ConsumeData,
            d_ConsumeList = list,
        )
        code to vd
    }

    /**
     * Each room's header is followed by its rows, so room A with two items and room B with one
     * give [A, a1, a2, B, b1].
     */
    val listData: List<Any> = buildList {
        subVDs.forEach { pair: Pair<String, CashierDetailVD> ->
            val vd = pair.second
            add(vd)
            addAll(vd.consumeListData)
        }
    }

    /**
     * Returns the "Mark" of the first remark whose "Code" equals roomCode, or "" when the code is
     * null, there is no remark list or nothing matches.
     */
    fun roomRemark(roomCode: String?) = roomCode?.let {
        d_ConsumeData?.RoomRemarkList ?: listOf()
    }?.firstOrNull { it["Code"] == roomCode }?.get("Mark") ?: ""

    val liuYanVD = d_MessageList?.let {
        CashierLiuYanVD(
            isHandApp = isHandApp,
            isRoomDetail = true,
            dMessageList = it.DataList
        )
    }

    val amountDaiJie: Double = subVDs.fold(0.0) { sum, pair ->
        sum + pair.second.amountDaiJie
    }

    val amountYiJie: Double = subVDs.fold(0.0) { sum, pair ->
        sum + pair.second.amountYiJie
    }

    /**
     * For example, 120.0 outstanding plus 80.0 settled gives 200.0.
     */
    val amountZongXiaoFei: Double = amountDaiJie + amountYiJie

}
