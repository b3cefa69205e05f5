package com.torvivo.www.pages.cashier.tech

/**
 * Success and failure each set their own tip text on loadTip.
 */
private suspend fun TechPageVM.handleInitResult(id: Int, result: Any?) {
    refreshHelper.handleLoadResult(id, result, { loadTip.setValue("已刷新") }, { loadTip.setValue("刷新失败") })
}
