/*
 * Passes each person list response's retData downstream unchanged and skips responses whose
 * retData is null; unlike the payment type collector, it does not filter out null entries inside
 * the list.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.RetDataPerson

import kotlinx.coroutines.flow.FlowCollector

class UpdateAchievementFirstCollector<T>(
    private val downstream: FlowCollector<List<RetDataPerson>>,
) : FlowCollector<ResPersonListModel> {

    override suspend fun emit(value: ResPersonListModel) {
        val transformedValue = value.retData
        if (transformedValue != null) {
            downstream.emit(transformedValue)
        }
    }
}
