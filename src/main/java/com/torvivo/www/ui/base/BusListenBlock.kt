/*
 * Calls block on each value, then passes the value on unchanged.
 */
package com.torvivo.www.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal suspend inline fun <D> Flow<D>.busListen(noinline block: (D) -> Unit) =
    onEach { block(it) }
