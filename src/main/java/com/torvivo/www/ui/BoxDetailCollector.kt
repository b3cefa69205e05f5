package com.torvivo.www.ui

import com.torvivo.www.net.model.ResBoxDetailModel
import com.torvivo.www.net.model.bean.DeviceBox
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only when both retData and its deviceBox are present; otherwise the response is dropped.
 */
class BoxDetailCollector(private val downstream: FlowCollector<DeviceBox>) : FlowCollector<ResBoxDetailModel> {
    override suspend fun emit(value: ResBoxDetailModel) {
        // 检查 retData 是否为 not-null
        value.retData?.let {
            it.deviceBox?.let { box ->
                // 当 deviceBox 存在时，继续发射
                downstream.emit(box)
            }

        }
        // 如果 retData 为 null，则不发射
    }
}
