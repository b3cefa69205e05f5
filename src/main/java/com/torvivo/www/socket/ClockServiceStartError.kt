/*
 * Handles a failure while starting the clock by printing its stack trace.
 */
package com.torvivo.www.socket

internal suspend fun onClockStartError(it: Throwable) {
    it.printStackTrace()
}
