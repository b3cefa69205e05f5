/*
 * Presents a person list response flow as a flow of person lists by sending each collection
 * through UpdateAchievementSecondCollector, which skips responses that lack retData.
 */
package com.torvivo.www.ui

import com.torvivo.www.net.model.ResPersonListModel
import com.torvivo.www.net.model.RetDataPerson

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateAchievementSecondFlow(
    private val upstream: Flow<ResPersonListModel>,
) : Flow<List<RetDataPerson>> {

    override suspend fun collect(collector: FlowCollector<List<RetDataPerson>>) {
        upstream.collect(UpdateAchievementSecondCollector<List<RetDataPerson>>(collector))
    }
}
