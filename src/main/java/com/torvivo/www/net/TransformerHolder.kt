/*
 * Holds one type's request queue, HTTP transform and result extractor, plus the collecting job
 * that send restarts when it is dead.
 */
package com.torvivo.www.net

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TransformerHolder<T, R>(
    val reqQueue: MutableSharedFlow<T>,
    /**这里使用挂起函数推迟创建flow*/
    val transform: suspend (T) -> Flow<R>,//引入高阶函数，提供自定义转换策略
    val getRetData: (T, R) -> Pair<Boolean, Any?>,
    var job: Job? = null
)
