/*
 * Deserializes the receiver's retData into a list of TechnicianClockInfo with the shared Gson
 * instance, and returns null when retData is null so callers can stop early.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.GSON

internal class ClockInfoListParser(
    private val receiver: MsgSocketReceiver
) {

    fun parse(): List<TechnicianClockInfo>? {
        val retData = receiver.retData ?: return null
        return GSON.fromJson<List<TechnicianClockInfo>>(
            retData,
            ClockInfoListTypeToken().type
        )
    }
}
