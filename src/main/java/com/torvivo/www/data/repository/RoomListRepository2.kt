/*
 * Keeps the cashier room list as a StateFlow of RoomData, built both from an API response and from
 * socket pushes. Room lists from the queued API base class arrive on dataFlow, are throttled to
 * one value per 300 ms and are rebuilt by xToData into grouped view items, link labels and link
 * strings. The first non-empty result starts a socket collector. Full pushes from that collector
 * replace the list, and partial pushes swap rooms by RoomCode. loadData sets the status to LOADING
 * and result events set SUCCESS or ERROR, but every rebuild also returns SUCCESS, so the status is
 * whatever was written last.
 */
package com.torvivo.www.data.repository

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.common.xCheckActive
import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.data.repository.base.RepoLoadStatus
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.filterType
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.cashier.room.RoomGroupVD
import com.torvivo.www.pages.cashier.room.RoomItemVD
import com.torvivo.www.pages.cashier.room.xToRoomItemVD
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.shp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RoomListRepository2 : QueuedApiDataRepository<List<RoomNetModel>, ResGetRoomList>() {
    companion object {
        /**
         * Shared by initValue and by the check before listenSocket. Lists compare by content, so
         * any empty list equals this one and does not start the socket.
         */
        private val initDataValue: List<RoomNetModel> = mutableListOf()

        private val getIsUseRoomCard: Boolean
            get() {
                // Read again on each access, so a changed IsUseRoomCard flag takes effect on the
                // next rebuild; it is false when unset.
                val shp = App.instance.shp
                return shp.getBoolean("IsUseRoomCard", false)
            }
    }

    override val initValue: List<RoomNetModel> = initDataValue

    override fun createApiFlow(): Flow<ResGetRoomList> {
        return netClient.getOrgRoomList()
    }

    override fun getDataFromRes(res: ResGetRoomList): List<RoomNetModel> {
        return res.RetData ?: emptyList()
    }

    data class RoomData(
        val netData: List<RoomNetModel>,
        val roomGroupList: List<Pair<RoomGroupVD, List<RoomItemVD>>>,
        val tempAllRoomData: ArrayList<String>,
        val status: RepoLoadStatus = RepoLoadStatus.SUCCESS,
    )

    /** One room with the link list of all rooms beside it. */
    data class RoomEnt(val room: RoomNetModel, val allRoomCodes: ArrayList<String>)

    /** The current rooms by room code. */
    fun flatEntRooms(): Map<String?, RoomEnt> =
        roomData.value.let { d -> d.netData.associate { it.RoomCode to RoomEnt(it, d.tempAllRoomData) } }

    private val _roomData = MutableStateFlow(RoomData(emptyList(), emptyList(), arrayListOf()))
    val roomData: StateFlow<RoomData> = _roomData.asStateFlow()

    override fun loadData(force: Boolean, onLoad: ((Int) -> Unit)?) {
        // Set before calling the base class, so observers see LOADING first.
        _roomData.update { it.copy(status = RepoLoadStatus.LOADING) }
        super.loadData(force, onLoad)
    }

    init {
        // Maps each load result to SUCCESS or ERROR without touching the room data.
        subResultEvent(scope) { _, r ->
            _roomData.update { it.copy(status = if (r.isSuccess) RepoLoadStatus.SUCCESS else RepoLoadStatus.ERROR) }
        }
        // 节流操作, 充分合并网络数据, 减少中间状态的推送
        dataFlow.xThrottleLatest(300L).xSafeCollectIn(
            scope,
        ) { data: List<RoomNetModel> ->
            _roomData.update { prev ->
                return@update xToData(data)
            }
            kotlin.run {
                // 根据情况配置是否接受推送
                if (data != initDataValue) {
                    // listenSocket returns early while its job is still active, so repeated
                    // emissions keep a single collector.
                    listenSocket()
                }
            }
        }
    }

    private fun xToData(models: List<RoomNetModel>): RoomData {
        val isLouApp = App.instance.isLouApp
        val isUseRoomCard = getIsUseRoomCard
        val isHandplate = App.instance.isHandPlate
        val itemList = mutableListOf<RoomItemVD>()
        val itemListMap = mutableMapOf<RoomGroupVD, MutableList<RoomItemVD>>()
        val linkMap = mutableMapOf<String, Int>()
        val tempAllRoomData = kotlin.collections.ArrayList<String>()
        
        models.forEach { model ->
            val roomItemVD = model.xToRoomItemVD(isLouApp, isUseRoomCard, isHandplate)
            itemList.add(roomItemVD)
            
            val groupName = model.RoomTypeName ?: ""
            // A room with no sort value gets Int.MAX_VALUE, so its group sorts last.
            val groupSort = model.RoomTypeSort ?: Int.MAX_VALUE
            val groupVD = RoomGroupVD(groupName, groupSort)
            // Rooms with the same group name and sort land in one group, in the order they arrive.
            val list = itemListMap.getOrPut(groupVD) { mutableListOf() }
            list.add(roomItemVD)
            
            // 统计linkId出现次数
            val linkId = model.LinkId
            if (!linkId.isNullOrBlank()) {
                linkMap[linkId] = (linkMap[linkId] ?: 0) + 1
            }
            
            // 计算 tempAllRoomData
            if (model.IsLink == true) {
                val roomCode = model.RoomCode ?: ""
                val roomList = model.HandCardCodeList
                    ?.filterNotNull()
                    .orEmpty()
                // A linked room with a blank code or no hand card codes adds nothing; for example,
                // code 101 with codes 102 and 103 gives "101@@102,103".
                if (roomCode.isNotBlank() && roomList.isNotEmpty()) {
                    val roomListStr = roomList.joinToString(",")
                    tempAllRoomData.add("$roomCode@@$roomListStr")
                }
            }
        }
        
        // 只保留出现两次及以上的linkId，并编号
        val multiLinkIds = linkMap.filter { it.value > 1 }
        
        // 给itemList中的元素加上linkStr
        itemList.forEach { item ->
                if (item.linkStr.isEmpty()) {
                val linkId = item.d.LinkId
                
                    val idx = multiLinkIds[linkId]
                    if (idx != null && idx > 1) {
                        // Only link ids used more than once get a label, numbered in first-seen
                        // order because both maps keep insertion order. For example, links x, y,
                        // x, y, z give L1, L2, L1, L2 and no label for z. An item that already has
                        // a linkStr keeps it.
                        item.linkStr = "L" + (multiLinkIds.keys.indexOf(linkId) + 1)
                    }
                }
            }

        // sortedBy is stable, so groups with equal sort values keep their first-seen order.
        val roomGroupList = itemListMap.toList().sortedBy { it.first.roomTypeSort }
        return RoomData(models, roomGroupList, tempAllRoomData)
    }

    private val socketClient: SocketClient get() = App.instance.socketClient

    private var _dataSocketJob: Job? = null
    private val _dataSocket: Flow<MsgSocketReceiver> = socketClient
        .filterBase
        .filterType(1, 1000L)
    private val TAG = "RoomListRepository2"

    /**
     * 数据推送
     */
    private fun listenSocket() {
        NSLog("$TAG listen Socket check")
        if (_dataSocketJob.xCheckActive()) return
        _dataSocketJob?.cancel()
        NSLog("$TAG collect Socket")
        _dataSocketJob = _dataSocket.xSafeCollectIn(
            scope,
        ) { data ->
            NSLog("$TAG socket isAll=${data.isAll}")
            withContext(Dispatchers.Default) {
                val resData = try {
                    data.retData?.let {
                        // TypeToken carries the generic list type that erasure would otherwise
                        // drop. A parse error is logged and the push is skipped, and so is a push
                        // with no retData.
                        GSON.fromJson<List<RoomNetModel>>(it, object : TypeToken<List<RoomNetModel>>() {}.type)
                    }
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                    null
                } ?: return@withContext
                // A full push replaces the list at once, without the 300 ms throttle applied to
                // API data.
                if (data.isAll == true) {
                    // 全量更新
                    _roomData.update { prev ->
                        return@update xToData(resData)
                    }
                } else {
                    // 增量更新
                    resData.forEach { r ->
                        // 更新房间数据
                        _roomData.update { prev ->
                            val prevNetData = prev.netData
                            return@update xToData(prevNetData
                                .map {
                                    // Only rooms already in the list are replaced, so a pushed
                                    // room with an unknown code is dropped. Each pushed room
                                    // triggers its own full rebuild, and the next API emission
                                    // overwrites these changes.
                                    if (it.RoomCode==r.RoomCode) r else it
                                })
                        }
                    }
                }
            }
        }
    }

}
