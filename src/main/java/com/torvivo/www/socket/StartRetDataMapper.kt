/*
 * Parses the receiver's retData JSON with Gson into an untyped value such as a map, list or
 * primitive, returning null when retData is null.
 */
package com.torvivo.www.socket

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.CoroutineScope

class StartRetDataMapper(  val   receiver:MsgSocketReceiver) {
     suspend operator fun invoke(coroutineScope: CoroutineScope):Any?{
            return receiver.retData?.let{
                GSON.fromJson<Any>(it, StartRetDataTypeToken().type)
            }
    }
}
