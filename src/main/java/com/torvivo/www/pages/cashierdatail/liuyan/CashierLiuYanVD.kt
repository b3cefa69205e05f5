/*
 * Turns the raw comment list into item view data once at construction, then derives the pinned
 * subset and per-item lookups from it.
 */
package com.torvivo.www.pages.cashierdatail.liuyan

import com.torvivo.www.common.model.net.ResGetCommentList

/**
 * 收银详情-留言(详情VD)
 */
data class CashierLiuYanVD(
    val isHandApp: Boolean,
    val isRoomDetail: Boolean,
    val dMessageList: List<ResGetCommentList.Comment>?,
) {
    /**
     * A null list gives an empty list.
     */
    val allLiuYan = dMessageList?.map { LiuYanItemVD(it) } ?: emptyList()

    /** 置顶的留言 */
    val zhiDingLiuYan = allLiuYan.filter { it.isZhiDing }

    /**
     * Requires an exact BindId match, so an unmatched id gives an empty list.
     */
    fun getItemLiuYan(consumeId: String) = allLiuYan.filter { it.d.BindId == consumeId }


}
