/*
 * Loads the post list from postList through the queued base repository and keeps the response's
 * retData as its data. Loads are skipped while data is already present, unless they are forced.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.ext.ResModel
import com.torvivo.www.net.model.bean.PostModel
import kotlinx.coroutines.flow.Flow

class TechBasicRepository : QueuedApiDataRepository<List<PostModel>?, ResModel<List<PostModel>>>() {
    override val initValue: List<PostModel>? = null

    override fun createApiFlow(): Flow<ResModel<List<PostModel>>> {
        return netClient.postList()
    }

    override fun getDataFromRes(res: ResModel<List<PostModel>>): List<PostModel>? {
        return res.retData
    }

    /**
     * A non-forced call with data present returns at once, so onLoad is not invoked; empty data or
     * isForce=true goes on to the base loader.
     */
    override fun loadData(isForce: Boolean, onLoad: ((Int) -> Unit)?) {
        if (!isForce && !isDataEmpty()) {
            return
        }
        super.loadData(isForce, onLoad)
    }
}
