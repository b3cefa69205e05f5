/*
 * Passes only the first RetDataOrg of each ResOrgSetListModel on to a downstream collector.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResOrgSetListModel
import com.torvivo.www.net.model.RetDataOrg

import kotlinx.coroutines.flow.FlowCollector

class SettleMemberCardPayActivityVerifyPhoneCollector(private val collector: FlowCollector<RetDataOrg>) : FlowCollector<ResOrgSetListModel> {

    override suspend fun emit(value: ResOrgSetListModel) {
        // A null or empty retData emits nothing, so that response is skipped.
        value.retData?.firstOrNull()?.let { collector.emit(it) }
    }
}
