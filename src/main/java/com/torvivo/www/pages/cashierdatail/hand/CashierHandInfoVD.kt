/*
 * Builds display strings for one hand card from nullable network models. Every field falls back to
 * an empty string or list, so the UI never receives null.
 */
package com.torvivo.www.pages.cashierdatail.hand

import androidx.compose.ui.util.fastJoinToString

import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.net.model.ResConsumeListModel

/**
 * 开牌信息展示数据：房间号、开牌时间、技师、牌备注及联牌。
 */
data class CashierHandInfoVD(
    val d: HandCardNetModel?,
    val d_ConsumeData: ResConsumeListModel.RetData?,
    val d_ConsumeList: List<ResConsumeListModel.RetData.Consume?>?
) {
    val roomCode: String = d?.RoomCode ?: ""

    val openTime: String = d?.OpenHandCardTime ?: ""

    /**
     * Uses only the consume records whose card code equals this card's Code, or all records when
     * Code is blank. It then removes duplicate tech codes and joins them with "/", so records with
     * techs A, B and A give "A/B".
     */
    val techCodesStr: String = run {
        val pai = d?.Code ?: ""
        // 有牌号时只取该牌的消费记录
        val consumeList = if (pai.isNotBlank()) {
            d_ConsumeList?.filter { it?.handCardCode == pai }
        } else {
            d_ConsumeList
        }
        (consumeList
            ?.mapNotNull { it?.techCode }
            ?.distinct()
            ?: emptyList())
            .fastJoinToString("/")
    }

    /**
     * Takes the remark of the first entry whose card code matches this card's Code. It falls back
     * to empty when nothing matches.
     */
    val handRemark: String = run {
        val pai = d?.Code ?: ""
        d_ConsumeData?.handCardRemarkList
            ?.firstOrNull { it?.handCardCode == pai }
            ?.handCardRemark
            ?: ""
    }

    /**
     * A value such as "A,,B" splits into A, an empty item and B. The blank item is dropped, so
     * linkPaiStr becomes "A/B".
     */
    val linkPaiList: List<String> =
        d?.LinkHandCardCodeList?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

    val linkPaiStr: String = linkPaiList.fastJoinToString("/")
}
