/*
 * Passes a response on to the wrapped collector only when it reports success for the activity, so
 * failures are dropped silently.
 */
package com.torvivo.www.utils.dialog

import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.ui.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

internal class AuthCancelFilterCollector(
    private val collector: FlowCollector<ResBaseModel>,
    private val activity: BaseActivity
) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a ResBaseModel throws ClassCastException here instead of being
        // skipped.
        val model = value as ResBaseModel
        if (model.isSuccess(activity.me)) {
            collector.emit(model)
        }
    }
}
