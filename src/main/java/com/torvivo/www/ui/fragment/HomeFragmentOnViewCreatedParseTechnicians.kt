/*
 * Parses the retData JSON into a technician list, returning null when retData is null.
 */
package com.torvivo.www.ui.fragment

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.utils.GSON

fun MsgSocketReceiver.parseTechnicianList(): List<TechnicianInfo>? {
    return retData?.let { GSON.fromJson(it, TechnicianListToken().type) }
}
