/*
 * Filters an AppActionModel<Int> flow by code: each collect wraps the downstream collector in
 * FilterTypeCollector, so only models whose code equals type are emitted.
 */
package com.torvivo.www.socket

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterTypeFlow (private val upstream: Flow< AppActionModel<Int>>,private val type:Int) :Flow< AppActionModel<Int>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<  AppActionModel<Int>>) {
        upstream.collect(FilterTypeCollector<String> ( collector, type))

    }
}
