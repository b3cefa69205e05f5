package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.RetDataPerson
import kotlinx.coroutines.flow.FlowCollector

class PersonMapNotNullCollector(
    private val collector: FlowCollector<List<RetDataPerson>>
) : FlowCollector<ResPersonListModel> {
    override suspend fun emit(value: ResPersonListModel) {
        // Responses with null retData are skipped, so downstream never receives null.
        value.retData?.let {
            collector.emit(it)
        }
    }
}
