/*
 * For messages whose requestType equals type, parses retData with Gson into an untyped value on
 * Dispatchers.Default; a null retData yields null, and messages of other types skip parsing
 * entirely.
 */
package com.torvivo.www.socket

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartTypeFilter(private val type: Int) {
    suspend operator fun invoke(receiver: MsgSocketReceiver):Unit{
        if(receiver.requestType==type){
            withContext(Dispatchers.Default){
                receiver.retData?.let{
                    val gsonDataModel=GSON.fromJson<Any>(it, StartTypeFilterTypeToken().type)
                    return@withContext gsonDataModel
                }

            }
        }
    }
}
