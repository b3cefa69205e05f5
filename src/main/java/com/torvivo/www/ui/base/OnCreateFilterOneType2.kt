/*
 * Parses the receiver's retData as untyped JSON with GSON on Dispatchers.Default, but only when
 * its requestType equals the given type; other types return at once.
 */
package com.torvivo.www.ui.base

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onCreateFilterOneType2(
    receiver: MsgSocketReceiver,
    type: Int,
) {
    if (receiver.requestType != type)
        return
    withContext(Dispatchers.Default) {
        // A null retData ends the block before any parsing.
        val jsonStr = receiver.retData ?: return@withContext null
        val tokenType:Type = object : TypeToken<Any>() {}.type
        GSON.fromJson<Any>(jsonStr,tokenType)
    }
}
