/*
 * Suspends the coroutine one second without blocking its thread, and it can be cancelled.
 */
package com.torvivo.www.utils.dialog

import kotlinx.coroutines.delay

/// 等待一秒钟
internal suspend fun waitOneSecond() {
    delay(1000)
}
