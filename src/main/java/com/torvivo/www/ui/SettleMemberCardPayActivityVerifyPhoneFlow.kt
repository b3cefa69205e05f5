/*
 * Exposes a Flow of ResOrgSetListModel as a Flow of RetDataOrg by collecting the source through
 * SettleMemberCardPayActivityVerifyPhoneCollector, which keeps only the first entry of each
 * response.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResOrgSetListModel
import com.torvivo.www.net.model.RetDataOrg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettleMemberCardPayActivityVerifyPhoneFlow(private val flow: Flow<ResOrgSetListModel>) : Flow<RetDataOrg> {

    override suspend fun collect(collector: FlowCollector<RetDataOrg>) {
        flow.collect(SettleMemberCardPayActivityVerifyPhoneCollector(collector))
    }
}
