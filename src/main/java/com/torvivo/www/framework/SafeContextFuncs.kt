/*
 * Shows toasts through a context getter that is read again on every call. Blank text or a null
 * context does nothing, and any exception from showing the toast is logged rather than thrown.
 */
package com.torvivo.www.framework

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Runs context actions only while the getter returns a non-null context; failures are logged.
 */
abstract class SafeContextFuncs<T : Context>(
    val getContext: () -> T?
) {

    fun showToast(text: CharSequence) {
        // Whitespace-only text also counts as blank, so it is skipped.
        if (text.isBlank()) return
        getContext()?.let { context ->
            kotlin.runCatching {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }.onFailure {
                // Logs at warn level with only the throwable and no message.
                Log.w("safeRun-Error", it)
            }
        }
    }

    fun showToastLong(text: CharSequence) {
        if (text.isBlank()) return
        getContext()?.let { context ->
            kotlin.runCatching {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }.onFailure {
                Log.w("safeRun-Error", it)
            }
        }
    }

}
