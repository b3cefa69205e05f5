/*
 * Unwraps each ResPostComboBoxModel into its retData list and forwards it, emitting nothing when
 * retData is null.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.bean.ResPostComboBoxModel
import com.torvivo.www.net.model.bean.RetPostComboBoxModel

import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector<T>(
    private val collector: FlowCollector<List<RetPostComboBoxModel>>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ResPostComboBoxModel).retData?.let {
            collector.emit(it)
        }
    }
}
