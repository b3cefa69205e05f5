package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRoomTechTypeListModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A response whose retData is null emits nothing, so the downstream never sees null.
 */
class RoomTechTypeCollector(private val downstream: FlowCollector<List<ResRoomTechTypeListModel.RetData?>>) : FlowCollector<ResRoomTechTypeListModel> {
    override suspend fun emit(value: ResRoomTechTypeListModel) {
        // 检查 retData 是否为 not-null
        value.retData?.let {
            // 当 retData 存在时，继续发射
            downstream.emit(it)
        }
        // 如果 retData 为 null，则不发射
    }
}
