/*
 * Flow extensions that collect without letting errors escape, logging failures and passing them to
 * an optional callback. The combining helper turns several same-typed flows into a Unit signal,
 * then throttles, shares and collects it within the caller's scope.
 */
package com.torvivo.www.common.flow

import android.util.Log
import com.torvivo.www.kotlin.xThrottleLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * 统一安全收集：自动吞异常 + 可选回调
 * 用法：flow.xSafeCollectIn(lifecycleScope) { ... }
 */
fun <T> Flow<T>.xSafeCollectIn(
    scope: CoroutineScope,
    onCatch: ((Throwable) -> Unit)? = null,
    onValue: suspend (T) -> Unit = {},
): Job = scope.launch {
    catch { e ->
        e.printStackTrace()
        // An upstream error ends collection, and the callback only observes it.
        onCatch?.invoke(e)
    }.collect { value ->
        runCatching { onValue(value) }
            .onFailure { e ->
                Log.w("safeRun-Error", e)
                // A failing onValue is swallowed here, so later values still arrive.
                onCatch?.invoke(e)
            }
    }
}


/**
 * 专用于「多源合并 → 节流最新 → 热流共享 → UI 安全收集」管道。
 * 自动合并多个 Flow、节流、共享、安全消费。
 *
 * 用法：scope.xCombineShareCollectUi(arrayOf(flowA, flowB)) { ... }
 */
inline fun <reified T> CoroutineScope.xCombineShareCollectUi(
    flows: Array<Flow<T>>,
    throttleDelay: Long = 300,
    started: SharingStarted = SharingStarted.WhileSubscribed(),
    noinline onValue: suspend (Unit) -> Unit = {},
): Job {
    // Any source emission becomes Unit, so onValue learns only that something changed; combine
    // waits until every flow has emitted once.
    return combine(*flows) { Unit }
        .xThrottleLatest(throttleDelay)
        .shareIn(this, started)
        .xSafeCollectIn(this, onValue = onValue)
}
