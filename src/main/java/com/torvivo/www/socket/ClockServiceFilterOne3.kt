/*
 * When the message's request type matches, parses its non-null retData as generic JSON on the
 * Default dispatcher.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clockServiceFilterOne3(msg: MsgSocketReceiver, type: Int) {
    if (msg.requestType == type) withContext(Dispatchers.Default) {
        msg.retData?.let { GSON.fromJson<Any>(it, object : TypeToken<Any>() {}.type) }
    }
}
