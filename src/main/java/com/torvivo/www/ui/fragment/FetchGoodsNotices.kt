/*
 * Turns the receiver's retData JSON into a list of GoodsNoticeInfo with the shared GSON, or gives
 * null when retData is null.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.GoodsNoticeInfo
import com.torvivo.www.utils.GSON

internal suspend fun fetchGoodsNotices(receiver: MsgSocketReceiver): List<GoodsNoticeInfo>? {
    return receiver.retData?.let {
        return GSON.fromJson(it, GoodsNoticeInfoListTypeToken().type)
    }
}
