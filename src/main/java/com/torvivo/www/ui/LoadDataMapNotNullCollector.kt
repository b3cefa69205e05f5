/*
 * Unwraps each ResRechargeDetailModel to its retData and passes it downstream; a response whose
 * retData is null emits nothing, so downstream sees only non-null RetRechargeDetailModel values.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRechargeDetailModel
import com.torvivo.www.net.model.RetRechargeDetailModel

import kotlinx.coroutines.flow.FlowCollector

class LoadDataMapNotNullCollector<T>(
    private val downstream: FlowCollector<RetRechargeDetailModel>,
) : FlowCollector<ResRechargeDetailModel> {

    override suspend fun emit(value: ResRechargeDetailModel) {
        val transformedValue = value.retData
        if (transformedValue != null) {
            downstream.emit(transformedValue)
        }
    }
}
