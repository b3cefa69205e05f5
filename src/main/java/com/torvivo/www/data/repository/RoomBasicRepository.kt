/*
 * Loads room tab data from netClient.getRoomTab and stores its retData, starting from null.
 */
package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.model.ResRoomTabModel

import kotlinx.coroutines.flow.Flow

class RoomBasicRepository : QueuedApiDataRepository<ResRoomTabModel.RetData?, ResRoomTabModel>() {

    override val initValue: ResRoomTabModel.RetData? = null

    override fun createApiFlow(): Flow<ResRoomTabModel> {
        return netClient.getRoomTab()
    }

    override fun getDataFromRes(res: ResRoomTabModel): ResRoomTabModel.RetData? {
        return res.retData
    }

    override fun loadData(force: Boolean, onLoad: ((Int) -> Unit)?) {
        // A call that is not forced only reaches the base loader while the stored data is empty.
        // Otherwise it returns without loading or calling onLoad.
        if (!force && !isDataEmpty()) {
            return
        }
        super.loadData(force, onLoad)
    }
}
