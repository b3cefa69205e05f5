package com.torvivo.www.pages.cashierdatail.liuyan

import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.extensions.strCodeWithName

data class LiuYanItemVD(
    val d: ResGetCommentList.Comment
) {
    /** 是否是置顶的留言 */
    val isZhiDing = !d.topTime.isNullOrEmpty()

    val name = strCodeWithName(d.personCode, d.personName)

    /**
     * A null avatar, content or time becomes an empty string.
     */
    val avatar = d.imgUrl.orEmpty()

    val content = d.content.orEmpty()

    val time = d.cTime.orEmpty()

    val itemName = if (d.isBindItem) d.bindName.orEmpty() else ""

    /**
     * Both labels read bindName, and each is empty unless its own bind flag is set.
     */
    val handName = if (d.isBindHand) "手牌:${d.bindName.orEmpty()}" else ""
}
