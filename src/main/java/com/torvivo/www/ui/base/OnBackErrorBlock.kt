/*
 * If upstream throws, calls block and completes instead of rethrowing.
 */
package com.torvivo.www.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend inline fun <D> Flow<D>.onBackError(noinline block: () -> Unit) = catch {
    block()
}
