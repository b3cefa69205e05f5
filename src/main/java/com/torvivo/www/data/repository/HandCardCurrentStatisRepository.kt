/*
 * Loads the current-period hand card statistics from netClient.getCurrentHandCardStatistics and
 * stores only retData. The stored value is null before the first load.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.model.ResCurrentHandCardStatistics

import kotlinx.coroutines.flow.Flow

/*
    当前周期统计
 */
class HandCardCurrentStatisRepository : QueuedApiDataRepository<ResCurrentHandCardStatistics.RetData?, ResCurrentHandCardStatistics>(){

    override val initValue: ResCurrentHandCardStatistics.RetData? = null

    override fun createApiFlow(): Flow<ResCurrentHandCardStatistics> {
        return netClient.getCurrentHandCardStatistics()
    }

    override fun getDataFromRes(res: ResCurrentHandCardStatistics): ResCurrentHandCardStatistics.RetData? {
        // A response without retData stores null, the same as the initial value.
        return res.retData
    }
}
