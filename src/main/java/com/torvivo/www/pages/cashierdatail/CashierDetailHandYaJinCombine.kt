/*
 * Re-runs vm.updateHandYaJin on Dispatchers.Default whenever any of the flows emits, then emits
 * Unit; combineTransform first waits until every flow has emitted once.
 */
package com.torvivo.www.pages.cashierdatail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.withContext

class CashierDetailHandYaJinCombine(
	private val flows: Array<Flow<List<*>>>,
	private val vm: CashierDetailVM
) : Flow<Unit> {
	override suspend fun collect(collector: FlowCollector<Unit>) {
		combineTransform<List<*>, Unit>(*flows) {
			withContext(Dispatchers.Default) { vm.updateHandYaJin() }
			emit(Unit)
		}.collect(collector)
	}
}
