/*
 * Wraps a flow of item-list responses so that collectors receive plain item lists, each response
 * going through PickerItemMapNotNullCollector before it reaches them.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickerItemMapNotNullFlow(private val flow: Flow<ResPersonItemListModel>):Flow<List<PersonItem>>{

    override suspend fun collect(collector: FlowCollector<List<PersonItem>>) {
        flow.collect(PickerItemMapNotNullCollector(collector))
    }
}
