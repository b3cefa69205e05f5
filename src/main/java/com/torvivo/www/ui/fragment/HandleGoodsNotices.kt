/*
 * Puts the newest goods notice into the home message list at row 1, after the additional-notice
 * row. Replies with a missing or different requestType are dropped, and the JSON is parsed on
 * Dispatchers.Default. The news dot and the adapter are updated after returning to the caller's
 * context.
 */
package com.torvivo.www.ui.fragment

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.transFormatDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeManagerFragment.handleGoodsNotices(
    type: Int,
    adapter: BaseQuickAdapter<MsgModel, *>,
    receiver: MsgSocketReceiver
) {
    val requestType = receiver.requestType
    if (requestType == null || requestType != type) {
        return
    }
    val goodsNotices = withContext(Dispatchers.Default) {
        fetchGoodsNotices(receiver)
    }
    if (goodsNotices != null) {
        home_manager_news_dot.isVisible = !goodsNotices.isNullOrEmpty()
        val last = goodsNotices.lastOrNull()
        if (last != null) {
            // Only the first item name of the last group is shown; String.format renders a null
            // name as the text null.
            val goodsNotice=last.noticeList?.firstOrNull()?.itemName
            val msgModel = MsgModel(
                0,
                String.format("房间【%s】%s", last.groupKey?.roomCode.getOe1(),goodsNotice),
                last.groupKey?.cTime.transFormatDate("yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss"),
            )
            // With 0 rows the notice goes to position 0, with 1 row it is appended at 1, and with
            // 2 or more rows row 1 is overwritten.
            val dataSize = adapter.data.size
            if (dataSize==0)
            {
                adapter.addData(0,msgModel)
            }else if(dataSize==1)
            {
                adapter.addData(1,msgModel)
            }else
            {
                adapter.setData(1,msgModel)
            }
        }



    }
}
