package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnListItemClickMapNotNullFlow(
    private val source: Flow<ResPersonItemListModel>
)  : Flow<List<PersonItem>> {

    override suspend fun collect(collector: FlowCollector<List<PersonItem>>) {
        // Each collect re-collects source; every model becomes its retData items without nulls, and
        // a model with a null retData is skipped.
        source.collect(OnListItemClickMapNotNullCollector(collector))
    }
}
