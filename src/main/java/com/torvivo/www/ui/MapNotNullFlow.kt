/*
 * Exposes an untyped source flow as post lists by collecting it through MapNotNullCollector; a
 * null source flow makes collect throw via !!.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.bean.RetPostComboBoxModel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(private val flow: Flow<Any?>?) : Flow<List<RetPostComboBoxModel>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<RetPostComboBoxModel>>) =
        flow?.collect(MapNotNullCollector(collector))!!
}
