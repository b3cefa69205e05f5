/*
 * Maps bus messages to D by collecting the source through BusListenCollector, which skips messages
 * that lack text or parse to null.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.MsgModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

internal class BusListenFlow<D>(private val source: Flow<MsgModel>, private val type: Type) : Flow<D> {
    override suspend fun collect(collector: FlowCollector<D>) = source.collect(
        BusListenCollector(collector, type)
    )

}
