/*
 * Runs submitted flows one at a time in a single coroutine started at construction, taking only
 * the first value of each, and tags each with a sequence number. The value goes to onEachAction
 * and is then published on resultEvents as a success, while errors and timeouts are published as
 * failures. Each run is padded to at least minInterval.
 */
package com.torvivo.www.common

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout

/**
 * 通用流队列消费者，支持有序执行 + 最小间隔节流 + 结果回调 + 错误处理
 *
 * @param scope 协程作用域
 * @param minInterval 每个流处理间最小间隔（毫秒），默认 500ms
 * @param timeout 单个流的超时时间（毫秒），默认 8000ms
 * @param onEachAction 每条流输出值时的回调（suspend风格）
 */
class QueuedFlowCollector<T>(
    private val scope: CoroutineScope,
    private val minInterval: Long = 500L,
    private val timeout: Long = 8000L,
    private val onEachAction: suspend (sn: Int,T) -> Unit
) {
    /**
     * Capacity 1 with DROP_OLDEST means sending never suspends. If a flow is already waiting while
     * another runs, a newer send discards it, and its sn never gets a result event.
     */
    private val _collectQueue =
        Channel<Pair<Int, Flow<T>>>(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // 可监听成功或失败的结果流
    private val _resultFlow = MutableSharedFlow<Pair<Int, Result<T>>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * 提交一个流到队列中
     * @return 当前任务的序列号 sn
     */
    fun send(flow: Flow<T>): Int {
        val sn = sequenceNumber.incrementAndGet()
        // The sn is returned at once. Queuing happens asynchronously in scope.
        scope.launch {
            _collectQueue.send(sn to flow)
        }
        return sn
    }

    /**
     * Flow<序列号, 成功或失败的结果>
     */
    val resultEvents: SharedFlow<Pair<Int, Result<T>>>
        get() = _resultFlow

    init {
        scope.launch {
            var last = 0L
            for ((sn, streamFlow) in _collectQueue) {
                // The start time is taken before collecting, so the interval includes processing
                // time.
                last = System.currentTimeMillis()
                runCatching {
                    streamFlow
                        .take(1)
                        .onEach { result ->
                            onEachAction(sn, result)
                            // tryEmit never suspends. With no replay, a result emitted while
                            // nobody collects is lost.
                            _resultFlow.tryEmit(sn to Result.success(result))
                        }
                        .timeout(timeout.milliseconds)
                        .catch { e ->
                            e.printStackTrace()
                            // Exceptions thrown by onEachAction and timeout expiry both end up
                            // here, since they happen upstream of catch.
                            _resultFlow.tryEmit(sn to Result.failure(e))
                        }
                        .collect()
                }.onFailure {
                    // Whatever escapes the catch operator is only logged, so the loop keeps going.
                    Log.w("safeRun-Error", it) // 外层防御错误
                }
                // 间隔控制，防止瞬时调用过多
                val elapsed = System.currentTimeMillis() - last
                // With minInterval 500 and 120 ms elapsed, the wait is 380. With 600 ms elapsed,
                // it is negative and there is no delay.
                val wait = minInterval - elapsed.coerceAtLeast(0)
                if (wait > 0) delay(wait)
            }
        }
    }

    /**
     * Atomic increment gives concurrent send calls distinct numbers, starting from 1.
     */
    private val sequenceNumber = AtomicInteger(0)
}
