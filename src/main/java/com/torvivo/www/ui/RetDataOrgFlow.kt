/*
 * Unwraps each org-set list response into its list of RetDataOrg items.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResOrgSetListModel
import com.torvivo.www.net.model.RetDataOrg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetDataOrgFlow(private val source: Flow<ResOrgSetListModel>) : Flow<List<RetDataOrg>> {
    override suspend fun collect(collector: FlowCollector<List<RetDataOrg>>) {
        // Responses whose retData is null are skipped, but an empty list is still emitted.
        source.collect { model ->
            model.retData?.let { collector.emit(it) }
        }
    }
}
