/*
 * Loads the level list through PersonGetLevelList and keeps the response's RetData as its data.
 * The base repository queues each request and holds the result.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.common.model.net.ResPersonGetLevelList
import com.torvivo.www.common.model.net.TechLevelItemNetModel
import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import kotlinx.coroutines.flow.Flow

class TechLevelRepository : QueuedApiDataRepository<List<TechLevelItemNetModel>?, ResPersonGetLevelList>() {
    override val initValue: List<TechLevelItemNetModel>? = null

    override fun createApiFlow(): Flow<ResPersonGetLevelList> {
        return netClient.PersonGetLevelList()
    }

    override fun getDataFromRes(res: ResPersonGetLevelList): List<TechLevelItemNetModel>? {
        return res.RetData
    }

    /**
     * Same gate as for the post list: a non-forced call returns without loading, and without
     * calling onLoad, whenever data is already present, so only isForce=true or empty data reaches
     * super.loadData.
     */
    override fun loadData(isForce: Boolean, onLoad: ((Int) -> Unit)?) {
        if (!isForce && !isDataEmpty()) {
            return
        }
        super.loadData(isForce, onLoad)
    }
}
