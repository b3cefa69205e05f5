/*
 * Deserializes the receiver's retData into a list of TechnicianInfo with the shared Gson instance,
 * and returns null when retData is null so callers can stop early.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.utils.GSON

internal class TechnicianInfoListParser(
    private val receiver: MsgSocketReceiver
) {

    fun parse(): List<TechnicianInfo>? {
        val retData = receiver.retData ?: return null
        return GSON.fromJson<List<TechnicianInfo>>(
            retData,
            TechnicianInfoListTypeToken().type
        )
    }
}
