/*
 * Re-runs vm.updateVdAndMenu on Dispatchers.Default whenever any flow in the array emits, once all
 * have emitted, and emits Unit after each rebuild.
 */
package com.torvivo.www.pages.cashierdatail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.withContext

class CashierDetailVdAndMenuCombine(
	private val flows: Array<Flow<*>>,
	private val vm: CashierDetailVM
) : Flow<Unit> {
	override suspend fun collect(collector: FlowCollector<Unit>) {
		combineTransform<Any?, Unit>(*flows) {
			withContext(Dispatchers.Default) { vm.updateVdAndMenu() }
			emit(Unit)
		}.collect(collector)
	}
}
