/*
 * Emits the retData list of each room tech type response through RoomTechTypeCollector, skipping
 * responses whose retData is null; items in the list may still be null.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRoomTechTypeListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomTechTypeFlow(private val upstream: Flow<ResRoomTechTypeListModel>) :
    Flow<List<ResRoomTechTypeListModel.RetData?>> {
    override suspend fun collect(collector: FlowCollector<List<ResRoomTechTypeListModel.RetData?>>) {
        upstream.collect(RoomTechTypeCollector(collector))
    }
}
