/*
 * Replaces handYaJinModel with a fresh getRoomHandYaJinModel result.
 */
package com.torvivo.www.pages.cashierdatail

suspend fun CashierDetailVM.updateHandYaJin() {
	handYaJinModel = getRoomHandYaJinModel()
}
