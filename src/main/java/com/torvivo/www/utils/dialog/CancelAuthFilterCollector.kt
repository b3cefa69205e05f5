/*
 * Forwards only the values that report success for the activity's me to the wrapped collector, and
 * drops the others without any error.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class CancelAuthFilterCollector<T : ResBaseModel>(
    private val collector: FlowCollector<T>,
    private val activity: BaseActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value.isSuccess(activity.me)) {
            collector.emit(value)
        }
    }
}
