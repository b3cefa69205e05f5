/*
 * Turns a flow of list responses into a flow of their retData lists by collecting through
 * WifiListCollector; a response with null retData emits nothing.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResKqWifiListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WifiListFlow(
	private val flow: Flow<ResKqWifiListModel>
) : Flow<List<ResKqWifiListModel.RetData?>> {
	override suspend fun collect(collector: FlowCollector<List<ResKqWifiListModel.RetData?>>) {
		flow.collect(WifiListCollector(collector))
	}
}
