/*
 * Turns a matching socket message into one summary row: parses the payload off the main thread,
 * toggles the fragment's news dot, and writes the last entry into adapter slot 0.
 */
package com.torvivo.www.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AdditionalNoticeInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.transFormatDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdditionalNoticeUpdater(
    private val type: Int,
    private val fragment: HomeManagerFragment,
    private val adapter: BaseQuickAdapter<MsgModel, *>,
) {

    suspend fun update(receiver: MsgSocketReceiver) {
        if (receiver.requestType == null || receiver.requestType != type) return
        // A null retData yields a null list, and then nothing in the UI changes.
        val list = withContext(Dispatchers.Default) {
            receiver.retData?.let {
                GSON.fromJson<List<AdditionalNoticeInfo>>(
                    it,
                    AdditionalNoticeInfoListTypeToken().type
                )
            }
        }
        if (list != null) {
            fragment.home_manager_news_dot.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            list.lastOrNull()?.let {
                // A type-1 row holds the room code and the creation time cut from full date-time
                // to HH:mm:ss.
                val msg = MsgModel(1, it.roomCode, it.cTime.transFormatDate("yyyy-MM-dd HH:mm:ss","HH:mm:ss"))
                // An empty adapter gets the row appended; otherwise position 0 is overwritten.
                if (adapter.data.size < 1) {
                    adapter.addData(msg)
                } else {
                    adapter.setData(0, msg)
                }
            }
        }
    }
}
