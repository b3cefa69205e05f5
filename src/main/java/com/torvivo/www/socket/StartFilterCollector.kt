package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.utils.GSON
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the raw JSON of the socket receive bus into socket messages for the clock service, while
 * a user is logged in. Items that are not socket messages (no RequestType, such as in-app actions)
 * or do not parse are dropped.
 */
class StartFilterCollector(
    private val downstream: FlowCollector<MsgSocketReceiver>,
    private val app: App
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is String || !app.isLogin()) return
        val msg = runCatching { GSON.fromJson(value, MsgSocketReceiver::class.java) }.getOrNull() ?: return
        if (msg.requestType != null) downstream.emit(msg)
    }
}
