/*
 * Wraps a socket-message flow so that each collection goes through ActivityFilterCollector, which
 * drops all values while the activity is a LoginActivity.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.net.MsgSocketReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityFilterFlow(
    private val source: Flow<MsgSocketReceiver>, private val activity: BaseActivity
) : Flow<MsgSocketReceiver> {
    override suspend fun collect(collector: FlowCollector<MsgSocketReceiver>) = source.collect(
        ActivityFilterCollector(collector, activity)
    )

}
