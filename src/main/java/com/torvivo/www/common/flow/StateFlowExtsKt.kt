/*
 * Turns a flow of lists into a StateFlow of mapped lists. Each upstream list is transformed on the
 * given dispatcher, and moreOperate, if set, runs further steps on the result. The result is
 * emitted back in the collector's own context, and stateIn holds the latest value, starting from
 * initialValue.
 */
package com.torvivo.www.common.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * StateFlow 的扩展函数
 */
fun <T, R> Flow<List<T>>.xMapStateFlow(
    scope: CoroutineScope,
    started: SharingStarted,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,   //  默认在计算CPU环境。
    initialValue: List<R> = emptyList(),
    moreOperate: (Sequence<R>.() -> Sequence<R>)? = null,
    transform: T.() -> R
): StateFlow<List<R>> {
    return object : Flow<List<R>> {
        override suspend fun collect(collector: FlowCollector<List<R>>) {
            this@xMapStateFlow.collect {
                val res = withContext(dispatcher) {
                    if (moreOperate == null) {
                        it.map(transform)
                    } else {
                        // The sequence is lazy, so with moreOperate set to take(2), a 5-item list
                        // only has 2 items transformed.
                        it.asSequence().map(transform).moreOperate().toList()
                    }
                }
                collector.emit(res)
            }
        }
    }.stateIn(scope, started, initialValue)
}
