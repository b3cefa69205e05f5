/*
 * Calls block once per value, ignoring the value, which passes through.
 */
package com.torvivo.www.ui.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal suspend inline fun <D> Flow<D>.onBackBlock(noinline block: () -> Unit) =
    onEach { block() }
