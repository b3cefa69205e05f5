/*
 * Supplies one lazily created app-wide scope on Dispatchers.Main.immediate, plus a factory for
 * fresh scopes.
 */
package com.torvivo.www.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private val scopeRef = AtomicReference<CoroutineScope>()

val appScope: CoroutineScope
    get() {
        // If another thread wins compareAndSet, the loop re-reads and returns that thread's scope,
        // and the scope built here is dropped unused.
        while (true) {
            scopeRef.get()?.let { return it }
            val scope = SafeCoroutineScope(Dispatchers.Main.immediate)
            if (scopeRef.compareAndSet(null, scope)) {
                return scope
            }
        }
    }

/**
 * Builds a new scope on every access, so each caller owns one and must close it.
 */
val newAppScope
    get() = SafeCoroutineScope(Dispatchers.Main.immediate)
