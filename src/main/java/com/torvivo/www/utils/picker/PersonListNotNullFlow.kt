/*
 * Turns a flow of response models into a flow of person lists; nothing runs until collect, which
 * wraps the given collector in PersonListNotNullCollector.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonListNotNullFlow(
    private val flow: Flow<ResPersonItemListModel>
) : Flow<List<PersonItem>> {
    override suspend fun collect(collector: FlowCollector<List<PersonItem>>) {
        flow.collect(PersonListNotNullCollector(collector))
    }
}
