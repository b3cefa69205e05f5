/*
 * Turns the receiver's retData JSON into a list of AdditionalNoticeInfo through the shared GSON
 * instance, or gives null when retData is null.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.AdditionalNoticeInfo
import com.torvivo.www.utils.GSON

internal suspend fun fetchAdditionalNotices(receiver: MsgSocketReceiver): List<AdditionalNoticeInfo>? {
    return receiver.retData?.let {
        return GSON.fromJson(it, AdditionalNoticeInfoListTypeToken().type)
    }
}
