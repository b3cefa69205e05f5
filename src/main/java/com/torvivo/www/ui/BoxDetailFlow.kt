/*
 * Emits the deviceBox of each box detail response through BoxDetailCollector, skipping responses
 * that lack retData or deviceBox.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResBoxDetailModel
import com.torvivo.www.net.model.bean.DeviceBox
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoxDetailFlow(private val upstream: Flow<ResBoxDetailModel>) :
    Flow<DeviceBox> {
    override suspend fun collect(collector: FlowCollector<DeviceBox>) {
        upstream.collect(BoxDetailCollector(collector))
    }
}
