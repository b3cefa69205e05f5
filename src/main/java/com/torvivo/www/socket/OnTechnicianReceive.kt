/*
 * For socket messages of the expected type, parses the JSON payload into technicians on a
 * background dispatcher and keeps the one whose id matches the current user, or null if none does;
 * a missing payload changes nothing.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.getUser
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun App.onTechnicianReceive(type: Int, receiver: MsgSocketReceiver) {
    if (receiver.requestType != type) return
    withContext(Dispatchers.Default) {
        receiver.retData?.let { json -> GSON.fromJson<List<TechnicianInfo>>(json, object : TypeToken<List<TechnicianInfo>>() {}.type) }
    }?.let { list ->
        NSLog("时钟服务-ClockService-isAll=${receiver.isAll}")
        technicianInfo = list.firstOrNull { it.id == getUser(this).id }
    }
}
