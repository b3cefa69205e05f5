package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.FlowCollector

class OnListItemClickMapNotNullCollector(
    private val collector: FlowCollector<List<PersonItem>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as ResPersonItemListModel
        // Null entries are dropped; a null retData is skipped and nothing is
        // emitted.
        val items = value.retData?.filterNotNull() ?: return
        collector.emit(items)
    }
}
