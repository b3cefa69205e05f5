/*
 * Provides a closeable coroutine scope whose children fail independently. The SupervisorJob keeps
 * one child's failure from cancelling its siblings, and the handler logs any exception no child
 * caught. Calling close cancels the scope and its children.
 */
package com.torvivo.www.utils

import android.util.Log
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class SafeCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {
    /**
     * Later elements replace earlier ones with the same key, so a Job in context overrides the
     * SupervisorJob, while the handler added last overrides any handler in context.
     */
    override val coroutineContext = SupervisorJob() + context + UncaughtCoroutineExceptionHandler()

    override fun close() {
        // After this, coroutines launched in the scope are cancelled at once.
        coroutineContext.cancel()
    }
}

/** Logs an exception no child caught, so one failing task does not crash the app. */
class UncaughtCoroutineExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("SafeCoroutineScope", "uncaught coroutine exception", exception)
    }
}
