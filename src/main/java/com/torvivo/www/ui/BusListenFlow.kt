/*
 * Lets an untyped source flow be collected as parsed maps by routing every value through
 * BusListenCollector.
 */
package com.torvivo.www.ui

import com.google.gson.internal.LinkedTreeMap

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusListenFlow(private val flow: Flow<Any?>?) :
    Flow<LinkedTreeMap<String, Any?>> {

    /**
     * A null source flow makes collect throw through the !! operator.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<LinkedTreeMap<String, Any?>>) =
        flow?.collect(BusListenCollector(collector))!!
}
