package com.torvivo.www.net

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

private const val TAG = "SocketToHttpTransformer"

/**
 * Buffer of Int.MAX_VALUE, so emitters effectively never suspend.
 */
fun <T> createRequestQueue() = MutableSharedFlow<T>(
    extraBufferCapacity = Int.MAX_VALUE
)

/**
 * A null job counts as dead, like a completed one.
 */
val Job?.xIsDead get() = this == null || isCompleted
