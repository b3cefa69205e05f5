/*
 * Suspends for one second on each call, pacing a per-second countdown.
 */
package com.torvivo.www.utils.dialog

import kotlinx.coroutines.delay

private class CountdownDelay : suspend (Int) -> Unit {
    override suspend operator fun invoke(seconds: Int) {
        delay(1000)
    }
}
