/*
 * Loads a room's consumption list and the comments for that room and its linked rooms, then merges
 * them with the room list into one view-data object, vd. Three Compose states (roomModels,
 * consumeListModel, messageListModel) feed a combined flow that rebuilds vd off the main thread.
 * initVM sets the room code and starts collecting room data, onCreate starts collecting vdFlow,
 * and onStart triggers a refresh. The selected consumption id then drives lookups of its item and
 * comments inside vd.
 */
package com.torvivo.www.pages.tech.fangjian_xiaofei

import android.util.Log
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BodyGetCommentList
import com.torvivo.www.common.model.net.ResGetCommentList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.data.repository.RoomListRepository2
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.pages.cashierdatail.CashierDetailCommonBiz
import com.torvivo.www.pages.cashierdatail.consumelist.ConsumeItemVD
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.dialog.dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FangJianXiaoFeiVM : BaseComposeVM() {
    private var netJob_loadMainData: Job? = null

    //是否是手持端
    internal var isHandApp = true

    //房间数据
    private var roomListRepo: RoomListRepository2 = AppObjects.roomListRepo2

    internal var roomModels by mutableStateOf(listOf<RoomNetModel>())

    /**
     * Builds the room's own code plus the codes in its comma-separated LinkRoomCode, without
     * duplicates or blanks, with its own code first. Example: roomCode "A" and LinkRoomCode "B,A,"
     * give ["B","A",""] + ["A"], then distinct and filter give ["B","A"], and partition turns that
     * into ["A","B"]. If the room is not in roomModels, the result is just [roomCode].
     */
    internal val roomLinkRoomCodes by derivedStateOf {
        var r = roomModels.find { it.RoomCode == roomCode }?.LinkRoomCode?.split(",") ?: listOf()
        //合并关联包间，以及自己
        (r + listOf(roomCode)).distinct().filter { it.isNotBlank() }.partition { it == roomCode }.let {
            it.first + it.second
        }
    }

    //留言数据
    internal var messageListModel by mutableStateOf<ResGetCommentList.RetDataClz?>(null)
        private set

    //消费列表数据
    internal var consumeListModel by mutableStateOf<ResConsumeListModel.RetData?>(null)
        private set

    //房间CODE
    var roomCode by mutableStateOf("")
        private set

    //手持唯一CODE
    var handCode by mutableStateOf("")
        private set

    var vd by mutableStateOf<FangJianXiaoFeiVD?>(null)
        internal set

    /**
     * The lambda ignores the emitted values and reads the current states. vd is only replaced once
     * consumption data exists, so until then it keeps its previous value.
     */
    private val vdFlow = combine(
        snapshotFlow { roomModels }, snapshotFlow { consumeListModel }, snapshotFlow { messageListModel }) { x, y, z ->
        withContext(Dispatchers.Default) {
            if (consumeListModel != null) vd = FangJianXiaoFeiVD(isHandApp, roomLinkRoomCodes, roomModels, messageListModel, consumeListModel)
        }
    }.xThrottleLatest(300L)

    fun initVM(roomCode: String) {
        doInitOnce {
            // loadMainData sends this roomCode, so a refresh that runs before initVM sends an
            // empty code.
            this.roomCode = roomCode
            isHandApp = isHandPlate
            xSafeCollect(roomListRepo.roomData) {
                this.roomModels = it.netData
            }

            // A bus event with id 258 reloads both the consumption data and the room data.
            activityAsBaseActivity?.busListen(258) {
                refreshData()
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The handler is empty because collecting is what makes the combine run and assign vd.
        xSafeCollect(vdFlow) { }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAuth()
        refreshData()
    }

    /**
     * Room list updates come back through the roomData collection started in initVM, not through a
     * return value.
     */
    fun refreshData() {
        loadMainData()
        roomListRepo.loadData()
    }

    private fun loadMainData() {
        // Cancels the previous load so that overlapping refreshes cannot overwrite newer results.
        // Nothing loads while there is no activity.
        netJob_loadMainData?.cancel()
        val activity = activity ?: return
        netJob_loadMainData = flow {
            // A null retData throws here, so comments are not fetched in that run.
            consumeListModel = withContext(Dispatchers.IO) {
                ReqConsumeListModel(activity).apply {
                    roomCode = this@FangJianXiaoFeiVM.roomCode
                    isSingleRoom = false
                    includeCancelConsume = true
                }.let {
                    netClient.getConsumeListPC(it).first().retData
                }
            }!!
            //加载留言数据
            messageListModel = netClient.GetCommentList(BodyGetCommentList(activity).apply {
                SearchType = 1
                TargetList = roomLinkRoomCodes
            }).first().RetData
            // A code-200 result is emitted and checkSuccess is false, so the outcome comes from
            // the steps above.
            emit(ResBaseModel().apply {
                code = 200
            })
        }.xSafeCollectNetLoad(onValue = {

        }, onCatch = null, checkSuccess = false).apply {
            invokeOnCompletion {
                // When a load ends in the error view status, vd is cleared.
                if (isViewStatusOnError) vd = null
            }
        }
    }

    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")

    }

    fun onRoomRemarkClick(text: String) {
        dialog(text) {
        }
    }


    fun liuYanSendItem(msg: String, onSuccess: () -> Unit) {
        // The comment is attached to the currently selected consumption id. After sending, the
        // data reloads and then the caller's callback runs.
        with(CashierDetailCommonBiz) { this@FangJianXiaoFeiVM.cashierLiuYanSendItem(showItemDetailConsumeId, msg) {
            refreshData()
            onSuccess()
        } }
    }

    fun liuYanMenu(vd: LiuYanItemVD) {
        with(CashierDetailCommonBiz) { this@FangJianXiaoFeiVM.cashierLiuYanMenu(vd) {
            refreshData()
        } }
    }


    var showItemDetailConsumeId by mutableStateOf<String?>(null)

    /**
     * Scans each sub-VD's consumption items, checking each item before its package items
     * (taoCanItems). The first match wins, and the result is null when the id is empty or not
     * found.
     */
    val showItemDetailVD: ConsumeItemVD? by derivedStateOf {
        val id = showItemDetailConsumeId
        if (id.isNullOrEmpty()) null
        else {
            vd?.subVDs?.forEach {
                it.second.consumeListData.forEach { vd ->
                    if (vd.d.consumeId == id) return@derivedStateOf vd
                    else vd.taoCanItems.forEach {
                        if (it.d.consumeId == id) return@derivedStateOf it
                    }
                }
            }
            null
        }
    }

    //-------------------- 留言 start --------------------
    var showItemLiuYan by mutableStateOf(false)

    val showItemLiuYanVD by derivedStateOf {
        val id = showItemDetailConsumeId
        if (id.isNullOrEmpty()) null
        else vd?.liuYanVD?.getItemLiuYan(id) ?: emptyList()
    }

    //-------------------- 留言 end --------------------


    private var authResultWJXF = AuthResult.NO
}
