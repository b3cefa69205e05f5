/*
 * Wraps a recharge detail response flow so that each collect call collects upstream through
 * LoadDataMapNotNullCollector, yielding only the non-null retData values.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResRechargeDetailModel
import com.torvivo.www.net.model.RetRechargeDetailModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDataMapNotNullFlow(
    private val upstream: Flow<ResRechargeDetailModel>,
) : Flow<RetRechargeDetailModel> {

    override suspend fun collect(collector: FlowCollector<RetRechargeDetailModel>) {
        upstream.collect(LoadDataMapNotNullCollector<RetRechargeDetailModel>(collector))
    }
}
