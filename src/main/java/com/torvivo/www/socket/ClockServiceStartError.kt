package com.torvivo.www.socket

/**
 * Errors are only printed here; nothing is rethrown.
 */
private suspend fun onClockStartError(it: Throwable) {
    it.printStackTrace()
}
