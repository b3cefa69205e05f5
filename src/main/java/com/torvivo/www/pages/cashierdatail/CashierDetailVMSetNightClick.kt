/*
 * Handles a set-night result by reloading data through refreshData.
 */
package com.torvivo.www.pages.cashierdatail

import com.torvivo.www.net.ext.ResBaseModel

suspend fun CashierDetailVM.onSetNightResult(model: ResBaseModel) {
	refreshData()
}
