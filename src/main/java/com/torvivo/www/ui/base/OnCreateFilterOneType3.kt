/*
 * Only when the receiver's requestType matches type does this switch to Dispatchers.Default and
 * parse retData through GSON into an untyped value.
 */
package com.torvivo.www.ui.base

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onCreateFilterOneType3(
    receiver: MsgSocketReceiver,
    type: Int,
) {
    if (receiver.requestType != type)
        return
    withContext(Dispatchers.Default) {
        // Without retData, the block returns null and nothing is parsed.
        val jsonStr = receiver.retData ?: return@withContext null
        val tokenType:Type = object : TypeToken<Any>() {}.type
        GSON.fromJson<Any>(jsonStr,tokenType)
    }
}
