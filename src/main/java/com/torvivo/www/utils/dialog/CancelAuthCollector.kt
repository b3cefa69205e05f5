/*
 * Forwards to the wrapped collector only responses that pass isSuccess; failures are dropped.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

internal class CancelAuthCollector<T>(
    private val collector: FlowCollector<T>,
    private val activity: BaseActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if T is not a ResBaseModel.
        if ((value as ResBaseModel).isSuccess(activity.me)) {
            collector.emit(value)
        }
    }
}
