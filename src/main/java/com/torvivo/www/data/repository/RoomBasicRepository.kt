package com.torvivo.www.data.repository

import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.net.model.ResRoomTabModel

import kotlinx.coroutines.flow.Flow

class RoomBasicRepository : QueuedApiDataRepository<Void?, ResRoomTabModel, ResRoomTabModel.RetData>() {

    override val initValue: Void? = null

    override fun createApiFlow(): Flow<ResRoomTabModel> {
        return netClient.getRoomTab()
    }

    override fun getDataFromRes(res: ResRoomTabModel): ResRoomTabModel.RetData? {
        return res.retData
    }

    /**
     * Skips the request when not forced and data is already held; onLoad is then never called, so
     * callers cannot rely on it firing.
     */
    override fun loadData(force: Boolean, onLoad: ((ResRoomTabModel?) -> Unit)?) {
        if (!force && !isDataEmpty()) {
            return
        }
        super.loadData(force, onLoad)
    }
}
