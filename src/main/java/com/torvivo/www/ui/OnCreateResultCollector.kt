/*
 * Inspects each response's code and records a failure in shared Ref holders that the caller reads
 * after collection.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.ext.ResBaseModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class OnCreateResultCollector<T>(
    private val succeed: Ref.ObjectRef<AtomicBoolean>,
    private val errorMsg: Ref.ObjectRef<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResBaseModel).let {
            // Any code other than 200 clears succeed and overwrites errorMsg, so errorMsg ends
            // with the last failure's msg; a 200 never resets either.
            if (it.code != 200) {
                succeed.element.set(false)
                errorMsg.element = it.msg
            }
        }
    }
}
