package com.torvivo.www.ui

import com.torvivo.www.net.ext.ResBaseModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the swapClassic answer: a non-200 code clears succeed and hands the server's message
 * to onError.
 */
internal class SwapResultCollector(
    private val succeed: AtomicBoolean,
    private val onError: (String?) -> Unit,
) : FlowCollector<ResBaseModel> {
    override suspend fun emit(value: ResBaseModel) {
        if (value.code != 200) {
            succeed.set(false)
            onError(value.msg)
        }
    }
}
