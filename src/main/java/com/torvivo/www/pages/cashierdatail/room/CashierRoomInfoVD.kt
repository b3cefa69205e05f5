/*
 * Computes the room-info display values for the cashier detail screen once, at construction, from
 * a nullable room model and consume list. A null room or list yields empty strings, empty lists or
 * false, never null.
 */
package com.torvivo.www.pages.cashierdatail.room

import androidx.compose.ui.util.fastJoinToString

import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.transFormatDate

/**
 * 收银详情 - 房间信息区的展示数据：房间相关摘要在构造时一次算好。
 */
data class CashierRoomInfoVD(
    val isHandApp: Boolean,
    val d: RoomNetModel? = null,
    val d_ConsumeList: List<ResConsumeListModel.RetData.Consume?>?
) {
    /** 是否通宵房 */
    val isGuoYe: Boolean = d?.IsNight == true

    /** 开房时间（格式化为 yyyy-MM-dd HH:mm:ss，结果过短时用原值） */
    val openTime: String = run {
        // With no room model, the open time is empty.
        if (d == null) return@run ""
        var text: String? = d.OpenTime?.let { it.getStr() }.transFormatDate(
            formatNew = "yyyy-MM-dd HH:mm:ss"
        )
        // A formatted result shorter than 10 characters is replaced by the raw open-time string,
        // and a null result becomes empty.
        if (text != null && text.length < 10) {
            text = d.OpenTime?.let { it.getStr() }
        }
        text ?: ""
    }

    /** 手牌号列表 */
    val handCodes: List<String> = d?.HandCardCodeList ?: emptyList()
    val handCodesStr: String = handCodes.fastJoinToString("/")

    /** 房卡号，以 / 分隔 */
    val fangKa: String = d?.CardFaceCodeList?.joinToString("/") { it } ?: ""

    /** 技师号（消费列表中去重，排除取消项和空技师号） */
    val techCodes: List<String> = d_ConsumeList
        ?.filter { it?.isCancel != true }
        ?.mapNotNull { it?.techCode }
        ?.filter { it.isNotEmpty() }
        ?.distinct()
        ?: emptyList()
    val techCodesStr: String = techCodes.fastJoinToString("/")

    /** 联房显示：主房号/联动房号，无联动房时仅主房号 */
    val linkRoomStr: String = run {
        // Commas become slashes: room 801 with links "802,803" shows "801/802/803", and with no
        // links it shows just "801".
        val linked = d?.LinkRoomCode?.replace(",", "/") ?: ""
        val main = d?.RoomCode ?: ""
        if (linked.isNotEmpty()) "$main/$linked" else main
    }
}
