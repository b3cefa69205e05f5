/*
 * Suspends for one second on every value it receives, whatever the value.
 */
package com.torvivo.www.utils.dialog

import kotlinx.coroutines.delay

class DialogAuthDisPlanDelayCallback : suspend (Int) -> Unit {

    override suspend fun invoke(t: Int) {
        delay(1000)
    }
}
