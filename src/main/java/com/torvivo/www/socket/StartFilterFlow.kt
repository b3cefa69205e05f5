/*
 * Exposes an untyped upstream as a Flow of MsgSocketReceiver: each collect passes the downstream
 * collector and the App to StartFilterCollector, which receives every upstream element.
 */
package com.torvivo.www.socket

import com.torvivo.www.App
import com.torvivo.www.net.MsgSocketReceiver

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartFilterFlow(private val upstream: Flow<*>,private val app: App ) :Flow< MsgSocketReceiver>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector< MsgSocketReceiver>) {
        upstream.collect(StartFilterCollector ( collector,app))

    }
}
