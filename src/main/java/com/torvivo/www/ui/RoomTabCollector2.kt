package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRoomTabModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A response whose retData is null is skipped rather than emitted.
 */
class RoomTabCollector2(private val downstream: FlowCollector<ResRoomTabModel.RetData>) : FlowCollector<ResRoomTabModel> {
    override suspend fun emit(value: ResRoomTabModel) {
        // 检查 retData 是否为 not-null
        value.retData?.let {
            // 当 retData 存在时，继续发射
            downstream.emit(it)
        }
        // 如果 retData 为 null，则不发射
    }
}
