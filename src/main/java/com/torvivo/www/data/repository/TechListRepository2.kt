/*
 * Keeps technician data for the cashier screens, either as a grouped list of all technicians or as
 * the single record of the logged-in user. Data comes in two ways: the queued API fetch feeds
 * dataFlow, and a socket stream sends full or partial updates. Both paths go through updateData,
 * which writes to _techListData when techCode is null and to _techData otherwise. setTechCode must
 * run before the fetch so that createApiFlow and updateData pick the right mode, and resetData
 * clears that mode again.
 */
package com.torvivo.www.data.repository

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.xCheckActive
import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.filterType
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.ResTechListModel
import com.torvivo.www.net.model.ResUserBeanModel
import com.torvivo.www.net.model.getUser
import com.torvivo.www.pages.cashier.tech.TechGroupVD
import com.torvivo.www.pages.cashier.tech.TechItemVD
import com.torvivo.www.pages.cashier.tech.toTechItemVD
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TechListRepository2 : QueuedApiDataRepository<List<TechnicianInfo>, ResTechListModel>() {

    companion object {
        /**
         * The init block compares data against this sentinel with !=, which checks list contents.
         * So an empty API result also equals it and does not start socket listening.
         */
        private val initDataValue: List<TechnicianInfo> = ArrayList()
    }

    override val initValue: List<TechnicianInfo> = initDataValue
    private val _techListData = MutableStateFlow(TechListData(emptyList(), emptyList(), emptyList()))
    val techListData: StateFlow<TechListData> = _techListData.asStateFlow()
    private val _techData = MutableStateFlow<TechnicianInfo?>(null)
    val techData: StateFlow<TechnicianInfo?> = _techData.asStateFlow()
    /**
     * socketClient is a getter with no backing field, so it can be read here even though it is
     * declared below.
     */
    private val _dataSocket = socketClient.filterBase.filterType(2, 1000)
    private var _dataSocketJob: Job? = null
    private var techCode:String? = null
    private var user: ResUserBeanModel? = null
    private val TAG :String = "TechListRepository2"

    private val socketClient: SocketClient
        get() = App.instance.socketClient

    /**
     * If no user is stored, techCode stays null and the repository works in whole-list mode.
     */
    fun setTechCode() {
        user = getUser(App.instance)
        techCode = user?.code
    }

    init {
        // Every throttled emission is treated as a full replacement. The socket is only listened
        // to once data differs from the initial empty list.
        dataFlow.xThrottleLatest(300).xSafeCollectIn(scope){
            updateData(it, true)
            if (it != initDataValue) listenSocket()
        }
    }

    override fun createApiFlow(): Flow<ResTechListModel> {
        if(techCode == null)     return netClient.getOrgPersonList()
        // techCode is a mutable property, so it cannot be smart-cast after the null check; the
        // elvis operator only satisfies the type.
        return netClient.getOrgPersonListByCodes(listOf(techCode?:""))
    }

    override fun getDataFromRes(res: ResTechListModel): List<TechnicianInfo> = res.retData ?: emptyList()

    private fun getCurrTechInfo(list: List<TechnicianInfo>): TechnicianInfo? {
        val user = user ?: return null
        return list.find { it.id == user.id }
    }

    fun updateData(newData: List<TechnicianInfo>, isAll: Boolean) {
        if(techCode == null) {
            if (isAll) {
                _techListData.update {
                    xToData(newData)
                }
            } else {
                // Each incoming item replaces the entry with the same id and postId, then the
                // whole grouping is rebuilt. Items with no matching entry are dropped. For
                // example, 3 incoming items cause 3 separate state updates and regroupings.
                newData.forEach { item ->
                    _techListData.update { data ->
                        xToData(data.netData.map {
                            if (it.id == item.id && it.postId == item.postId) item
                            else it
                        })
                    }
                }
            }
        } else {
            _techData.update {
                // If the user is not in the list, a full update clears the record to null, while a
                // partial update keeps the previous value.
                getCurrTechInfo(newData) ?: if (isAll) null else it
            }
        }
    }

    override fun resetData() {
        super.resetData()
        // Cancelling the job lets the next non-initial fetch start a fresh socket collector.
        _dataSocketJob?.cancel()
        user = null
        techCode = null
    }

    private fun xToData(list: List<TechnicianInfo>): TechListData {// 技师列表数据转换
        val techGroup: MutableMap<TechGroupVD, MutableList<TechItemVD>> = mutableMapOf()
        val techGroupIw: MutableMap<TechGroupVD, MutableList<TechItemVD>> = mutableMapOf()
        list.forEach { item ->
            val techItem = item.toTechItemVD()
            // A missing postName becomes "" and a missing postSort becomes Int.MAX_VALUE. Items
            // share a group only when their TechGroupVD keys are equal.
            val techItemGroup = TechGroupVD(item.postName ?: "", item.postSort ?: Int.MAX_VALUE)

            val techItemGroupList = techGroup.getOrPut(techItemGroup) { mutableListOf() }
            techItemGroupList.add(techItem)
            // Items in states 3, 5 or 6 appear only in the full grouping, not in the second one.
            if (item.personState !in setOf(3, 5, 6)) {
                val techItemGroupInWork = TechGroupVD(item.postName ?: "", item.postSort ?: Int.MAX_VALUE)
                val techItemGroupListIw = techGroupIw.getOrPut(techItemGroupInWork) { mutableListOf() }
                techItemGroupListIw.add(techItem)
            }
        }
        // sortedBy is stable, so groups with the same typeSort keep the order in which they first
        // appeared.
        return TechListData(list,
            techGroup.toList().sortedBy { (group, _) -> group.typeSort },
            techGroupIw.toList().sortedBy { (group, _) -> group.typeSort })
    }

    // 监听socket更新数据
    private fun listenSocket() {
        NSLog("$TAG listen Socket check")
        // Returning early on an active job stops repeated data emissions from stacking up
        // duplicate socket collectors.
        if (_dataSocketJob.xCheckActive()) return
        _dataSocketJob?.cancel()
        NSLog("$TAG collect Socket")
        _dataSocketJob = _dataSocket.xSafeCollectIn(scope) {
            NSLog("$TAG socket isAll=${it.isAll}")
            // Parsing runs on the Default dispatcher. A parse failure is only logged, and that
            // message causes no update.
            withContext(Dispatchers.Default) {
                var dataJson: List<TechnicianInfo>? = null
                try {
                    it.retData?.let { json ->
                        dataJson = GSON.fromJson(json, object : TypeToken<List<TechnicianInfo>>() {}.type)
                    }
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                }
                dataJson?.apply {
                    // An isAll of null counts as a partial update.
                    if (it.isAll == true) {
                        updateData(this, isAll = true)
                    } else {
                        updateData(this, isAll = false)
                    }
                }
            }
        }
    }

    data class TechListData(
        /**
         * 接口返回数据
         */
        val netData: List<TechnicianInfo>,
        private val techGroupList: List<Pair<TechGroupVD, List<TechItemVD>>>,
        private val techGroupListInWork: List<Pair<TechGroupVD, List<TechItemVD>>>,
    ) {
        /**
         * showWeiShangBan chooses, through xTrueOr, between the full grouping and the grouping
         * without states 3, 5 and 6.
         */
        fun getTechGroupList(showWeiShangBan: Boolean): List<Pair<TechGroupVD, List<TechItemVD>>> =
            showWeiShangBan.xTrueOr(techGroupList, techGroupListInWork)

    }
}
