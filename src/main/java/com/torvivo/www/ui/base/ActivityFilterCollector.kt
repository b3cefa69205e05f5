/*
 * Passes each socket message on to the wrapped collector, but drops every message when the given
 * activity is a LoginActivity.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.LoginActivity
import kotlinx.coroutines.flow.FlowCollector

class ActivityFilterCollector(
    private val collector: FlowCollector<MsgSocketReceiver>,
    private val activity: BaseActivity
) : FlowCollector<MsgSocketReceiver> {
    override suspend fun emit(value: MsgSocketReceiver) {
        if (activity !is LoginActivity) {
            collector.emit(value)
        }
    }

}
