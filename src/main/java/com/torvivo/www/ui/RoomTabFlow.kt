/*
 * Emits the retData of each room tab response through RoomTabCollector, skipping responses whose
 * retData is null.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRoomTabModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomTabFlow(private val upstream: Flow<ResRoomTabModel>) : Flow<ResRoomTabModel.RetData>{
    override suspend fun collect(collector: FlowCollector<ResRoomTabModel.RetData>) {
        upstream.collect(
            RoomTabCollector(collector)
        )
    }
}
