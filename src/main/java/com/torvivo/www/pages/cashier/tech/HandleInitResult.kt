/*
 * Hands the result to refreshHelper with two callbacks that set loadTip messages.
 */
package com.torvivo.www.pages.cashier.tech

internal suspend fun TechPageVM.handleInitResult(id: Int, result: Result<com.torvivo.www.net.model.ResTechListModel>) {
    refreshHelper.handleLoadResult(id, result, { loadTip.value = "已刷新" }, { loadTip.value = "刷新失败" })
}
