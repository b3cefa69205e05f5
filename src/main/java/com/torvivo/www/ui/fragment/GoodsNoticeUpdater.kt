/*
 * Parses a goods-notice socket payload off the main thread when its request type matches, shows
 * the news dot only if notices arrived, and turns the last notice into a type-0 row held at
 * adapter position 1.
 */
package com.torvivo.www.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.GoodsNoticeInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.transFormatDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoodsNoticeUpdater(
    private val type: Int,
    private val fragment: HomeManagerFragment,
    private val adapter: BaseQuickAdapter<MsgModel, *>,
) {

    suspend fun update(receiver: MsgSocketReceiver) {
        if (receiver.requestType == null || receiver.requestType != type) return
        val list = withContext(Dispatchers.Default) {
            receiver.retData?.let {
                GSON.fromJson<List<GoodsNoticeInfo>>(it, GoodsNoticeListTypeToken().type)
            }
        }
        if (list != null) {
            fragment.home_manager_news_dot.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            list.lastOrNull()?.let {
                // The text puts the room code into the room template, then the first notice's item
                // name; String.format prints null if that name is missing.
                val msg = MsgModel(
                    0,
                    String.format(
                        "房间【%s】%s",
                        it.groupKey?.roomCode.oe1,
                        it.noticeList?.firstOrNull()?.itemName
                    ),
                    it.groupKey?.cTime.transFormatDate("yyyy-MM-dd HH:mm:ss","HH:mm:ss")
                )
                // Empty adapter: insert at 0. One row: append at 1. Two or more: overwrite
                // position 1, so this path never adds a third row.
                when (adapter.data.size) {
                    0 -> adapter.addData(0, msg)
                    1 -> adapter.addData(1, msg)
                    else -> adapter.setData(1, msg)
                }
            }
        }
    }
}
