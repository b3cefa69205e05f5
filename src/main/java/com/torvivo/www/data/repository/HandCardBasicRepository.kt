/*
 * Loads the basic hand card data from netClient.handCardBasic and keeps only the response's
 * retData. The stored value is null until a load succeeds.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.ResHandCardBasicModel

import kotlinx.coroutines.flow.Flow

class HandCardBasicRepository : QueuedApiDataRepository<ResHandCardBasicModel?, ResModel<ResHandCardBasicModel>>() {
    override val initValue: ResHandCardBasicModel? = null

    override fun createApiFlow(): Flow<ResModel<ResHandCardBasicModel>> {
        return netClient.handCardBasic()
    }

    override fun getDataFromRes(res: ResModel<ResHandCardBasicModel>): ResHandCardBasicModel? {
        return res.retData
    }

    override fun loadData(force: Boolean,onLoad: ((Int) -> Unit)?) {
        // Unforced calls stop here once data is present, and onLoad is not invoked on this early
        // return.
        if (!force && !isDataEmpty()){
            return
        }
        super.loadData(force,onLoad)
    }
}
