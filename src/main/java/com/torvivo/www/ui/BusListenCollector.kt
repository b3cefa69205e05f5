/*
 * Turns each emitted message into a string-keyed map by parsing its msg JSON with Gson, then
 * passes the map to the wrapped collector.
 */
package com.torvivo.www.ui

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.torvivo.www.MsgModel
import com.torvivo.www.utils.GSON

import kotlinx.coroutines.flow.FlowCollector

class BusListenCollector<T>(
    private val collector: FlowCollector<LinkedTreeMap<String, Any?>>
) : FlowCollector<T> {
    /**
     * Each value is cast to MsgModel, so other types throw; a null msg or null parse result emits
     * nothing.
     */
    override suspend fun emit(value: T) {
        (value as MsgModel).msg?.let {
            GSON.fromJson<LinkedTreeMap<String, Any?>>(
                it,
                object : TypeToken<LinkedTreeMap<String, Any?>>() {}.type
            )
        }?.let {
            collector.emit(it)
        }
    }
}
