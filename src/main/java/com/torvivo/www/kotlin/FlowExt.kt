package com.torvivo.www.kotlin

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * Extension function for Flow to send the first element immediately and rate the rest of the elements
 * with the given [delayMillis] delay between them. Only the last item will be forwarded to the
 * downstream flow in case the rest of the elements emit during a given period.
 */
fun <T> Flow<T>.xThrottleLatest(delayMillis: Long): Flow<T> {
    return this
        .conflate()  // Only keep the latest item if items come fast
        .transform {
            // The delay follows each emit, so conflate keeps only the newest value meanwhile. With
            // a 300 ms delay and values at 0, 100 and 200 ms, 0 is emitted, then 200 at 300 ms.
            emit(it)
            delay(delayMillis)
        }
}

/**
 * 这个扩展函数用于确保 Flow 的首个发射总是延迟 totalDelayMs 毫秒。
 * 无论原来的 Flow 在这个时间内是否发射了数据。
 */
fun <T> Flow<T>.xDynamicInitialDelay(totalDelayMs: Long): Flow<T> = flow {
    // The start time is measured from when collection starts, so items after totalDelayMs pass
    // without delay.
    val startTime = System.currentTimeMillis()
    collect { value ->
        val elapsedTime = System.currentTimeMillis() - startTime
        val remainingDelay = totalDelayMs - elapsedTime

        if (remainingDelay > 0) {
            delay(remainingDelay)
        }
        emit(value)
    }
}
