/*
 * When the request type matches, parses non-null retData on the Default dispatcher using
 * ClockServiceFilterOne4Token's type.
 */
package com.torvivo.www.socket

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clockServiceFilterOne4(msg: MsgSocketReceiver, type: Int) {
    if (msg.requestType == type) withContext(Dispatchers.Default) {
        msg.retData?.let { GSON.fromJson<Any>(it, ClockServiceFilterOne4Token().type) }
    }
}
