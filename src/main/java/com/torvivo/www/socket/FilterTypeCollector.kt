/*
 * Passes downstream only models whose code equals the given type, and drops every other model
 * without error.
 */
package com.torvivo.www.socket

import kotlinx.coroutines.flow.FlowCollector

class FilterTypeCollector<T>(private val downstream: FlowCollector< AppActionModel<Int>>, private val type: Int) : FlowCollector< AppActionModel<Int>>{
    override suspend fun emit(value: AppActionModel<Int>) {
        if(value.code==type) {
            downstream.emit(value)
        }
    }
}
