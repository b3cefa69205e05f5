/*
 * Adapts an untyped flow into a flow of AppActionModel<Int>: each collect casts the upstream to
 * Flow<String> and sends every element through FilterInterCollector for parsing.
 */
package com.torvivo.www.socket

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterInterFlow (private val upstream: Flow<*>) :Flow< AppActionModel<Int>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<  AppActionModel<Int>>) {
        @Suppress("UNCHECKED_CAST")
        (upstream as Flow<String>).collect(FilterInterCollector<String> ( collector))

    }
}
