/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.torvivo.www.utils.dialog

import kotlinx.coroutines.delay

private suspend fun authWaitOneSecond() {
    delay(1000)
}
