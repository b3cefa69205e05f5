/*
 * Turns the receiver's retData JSON into one TechOrder with the shared GSON, or null without
 * retData.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.TechOrder
import com.torvivo.www.utils.GSON

internal suspend fun fetchTechOrder(receiver: MsgSocketReceiver): TechOrder? {
    return receiver.retData?.let {
        return GSON.fromJson(it, TechOrderTypeToken().type)
    }
}
