/*
 * Unwraps each list response for a downstream collector of entry lists, so WifiListFlow's callers
 * receive retData directly.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResKqWifiListModel
import kotlinx.coroutines.flow.FlowCollector

class WifiListCollector(
	private val collector: FlowCollector<List<ResKqWifiListModel.RetData?>>
) : FlowCollector<ResKqWifiListModel> {
	// 只向下游发送非空的 retData
	override suspend fun emit(value: ResKqWifiListModel) {
		value.retData?.let {
			collector.emit(it)
		}
	}
}
