/*
 * Loads the hand card statistics from netClient.getHandCardStatistics and keeps the retData part.
 * The stored value starts as null.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.model.ResHandCardStatisticsModel

import kotlinx.coroutines.flow.Flow

class HandCardStatisRepository :
    QueuedApiDataRepository<ResHandCardStatisticsModel.RetData?, ResHandCardStatisticsModel>() {
    override val initValue: ResHandCardStatisticsModel.RetData? = null

    override fun createApiFlow(): Flow<ResHandCardStatisticsModel> {
        return netClient.getHandCardStatistics()
    }

    override fun getDataFromRes(res: ResHandCardStatisticsModel): ResHandCardStatisticsModel.RetData? {
        // A null retData in the response leaves the stored value null.
        return res.retData
    }
}
