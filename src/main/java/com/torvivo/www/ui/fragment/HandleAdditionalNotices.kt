/*
 * Shows the newest additional notice in the home fragment's message list. Replies whose
 * requestType is missing or differs from type are dropped, and the JSON is parsed on
 * Dispatchers.Default. The news dot and adapter are then updated after returning to the caller's
 * context.
 */
package com.torvivo.www.ui.fragment

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.transFormatDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeManagerFragment.handleAdditionalNotices(
    type: Int,
    adapter: BaseQuickAdapter<MsgModel, *>,
    receiver: MsgSocketReceiver
) {
    val requestType = receiver.requestType
    if (requestType == null || requestType != type) {
        return
    }
    val additionalNotices = withContext(Dispatchers.Default) {
        fetchAdditionalNotices(receiver)
    }
    if (additionalNotices != null) {
        // The dot shows only for a non-empty list; a null parse leaves it untouched.
        home_manager_news_dot.isVisible = !additionalNotices.isNullOrEmpty()
        val last = additionalNotices.lastOrNull()
        if (last != null) {
            val msgModel = MsgModel(
                1,
                last.roomCode,
                last.cTime.transFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
            )
            // Row 0 holds this notice: it is appended when the adapter is empty, and otherwise
            // replaces row 0.
            if (adapter.data.size < 1) {
                adapter.addData(msgModel)
            } else {
                adapter.setData(0, msgModel)
            }
        }


    }
}
