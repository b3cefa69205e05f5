/*
 * Unwraps each received value, cast to ResPersonItemListModel, into its retData list with null
 * entries dropped and forwards it; a null retData forwards nothing.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ResPersonItemListModel
import kotlinx.coroutines.flow.FlowCollector

class PickerItemMapNotNullCollector<T>(private val collector: FlowCollector<List<PersonItem>>):FlowCollector<T>{

    override suspend fun emit(value: T) {
        (value as ResPersonItemListModel).retData?.filterNotNull()?.let { collector.emit(it) }
    }
}
