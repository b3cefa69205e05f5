/*
 * Adapts a collector of person lists to take whole response models, passing on each model's
 * retData with null entries dropped; an empty list is still emitted.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.FlowCollector

class PersonListNotNullCollector(
    private val collector: FlowCollector<List<PersonItem>>
) : FlowCollector<ResPersonItemListModel> {
    override suspend fun emit(value: ResPersonItemListModel) {
        // Models without a list are skipped
        value.retData?.filterNotNull()?.let { collector.emit(it) }
    }
}
