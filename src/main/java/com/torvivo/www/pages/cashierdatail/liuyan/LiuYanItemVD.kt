/*
 * Flattens one comment into display strings, with every nullable text turned into an empty string
 * so the UI never sees null.
 */
package com.torvivo.www.pages.cashierdatail.liuyan

import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.extensions.strCodeWithName

data class LiuYanItemVD(
    val d: ResGetCommentList.Comment
) {
    /** 是否是置顶的留言 */
    val isZhiDing = !d.TopTime.isNullOrEmpty()

    val name = strCodeWithName(d.PersonCode, d.PersonName)

    val avatar = d.ImgUrl.orEmpty()

    val content = d.Content.orEmpty()

    val time = d.CTime.orEmpty()

    val itemName = if (d.isBindItem) d.BindName.orEmpty() else ""

    /**
     * A hand-bound comment with BindName "12" gives "手牌:12", and itemName stays empty unless
     * isBindItem is true.
     */
    val handName = if (d.isBindHand) "手牌:${d.BindName.orEmpty()}" else ""
}
