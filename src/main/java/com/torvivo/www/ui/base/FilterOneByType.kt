package com.torvivo.www.ui.base

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal suspend inline fun <reified D> Flow<MsgSocketReceiver>.filterOneByType(type: Int) = onEach {
    // Items pass downstream unchanged; a matching requestType delays its item until parsing
    // finishes, null retData skips it.
    if (it.requestType == type) {
        // The payload is parsed off the main thread; the parsed value is not passed on.
        withContext(Dispatchers.Default) {
            it.retData?.let { it1 -> GSON.fromJson<D>(it1, object : TypeToken<D>() {}.type) }
        }
    }
}
