/*
 * Returns the non-blank key from getKey, or the current elapsed-realtime nanoseconds as text.
 */
package com.torvivo.www.compose

import android.os.SystemClock

fun safeStringKey(getKey: () -> String?): String = getKey()?.takeIf { it.isNotBlank() }
    ?: SystemClock.elapsedRealtimeNanos().toString()
