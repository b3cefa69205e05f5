/*
 * Presents a person-list response flow as a flow of person lists: collecting it collects the
 * source through a PersonMapNotNullCollector that wraps the downstream collector.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.RetDataPerson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPersonFlow(
    private val flow: Flow<ResPersonListModel>
) : Flow<List<RetDataPerson>> {
    override suspend fun collect(collector: FlowCollector<List<RetDataPerson>>) {
        flow.collect(PersonMapNotNullCollector(collector))
    }
}
