/*
 * Holds the state for a searchable room list screen and for pairing a room with a scanned code.
 * Rooms come from the shared room repository. Its data flow feeds dataList without virtual rooms,
 * and filteredDataList narrows that by searchText. Load results go through refreshHelper, which
 * sets isLoading and loadTip. Calling bind stores the room and opens the scanner, and a successful
 * scan turns that room and the scanned code into bindVD.
 */
package com.torvivo.www.pages.baozhongqi.manage

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.data.repository.RoomListRepository2
import com.torvivo.www.extensions.ui.xEmptyToNull
import com.torvivo.www.ui.ScanActivity
import com.torvivo.www.utils.scanStart

@Suppress("WeakerAccess")
class BaoZhongQiManageVM : BaseComposeVM() {

    companion object {

        /**
         * Leaves ctx unused and starts a load on the shared repository; onLoad receives the Int
         * that refreshData hands to refreshHelper.startLoading.
         */
        fun loadAllApiData(ctx: Context, onLoad: ((Int) -> Unit)? = null) {
            AppObjects.roomListRepo2.run { loadData(onLoad = onLoad) }
        }
    }

    /**
     * Reads and writes isLoading through these lambdas, so the helper and the guard in refreshData
     * share one flag.
     */
    private val refreshHelper = QueuedLoadRefreshHelper<ResGetRoomList>(
        getLoading = { isLoading },
        setLoading = { isLoading = it },
    )

    private var listRepo: RoomListRepository2 = AppObjects.roomListRepo2

    var isLoading by mutableStateOf(false)
        private set

    val loadTip = mutableStateOf("")

    private var dataList by mutableStateOf<List<RoomNetModel>>(emptyList())

    val filteredDataList by derivedStateOf {
        // A room passes when the search text maps to null; otherwise it needs a non-null roomCode
        // (the room number its row shows) containing the text, case-sensitively.
        dataList.filter { searchText.trim().xEmptyToNull?.let { s -> it.RoomCode?.contains(s) == true } ?: true }
    }

    val searchHint = "搜索房间号"

    var searchText by mutableStateOf("")
        private set


    var bindVD by mutableStateOf<BaoZhongQiBindVD?>(null)


    private fun initVM(){
        // Runs once, so repeated onCreate calls don't add a second result subscription or a second
        // data collector.
        doInitOnce {
            listRepo. subResultEvent(  viewModelScope) { i, r ->
                refreshHelper.handleLoadResult(
                    i,
                    r,
                    onSuccess = { loadTip.value = "已刷新" },
                    onFail = { loadTip.value = "刷新失败" }
                )
            }

            xSafeCollect(listRepo.roomData) {
                // Only rooms whose IsVirtual is true are dropped; a null IsVirtual keeps the room.
                dataList = it.netData.filter { it.IsVirtual !=true }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()

        (getActivityAsBaseActivity())?.run { ->
            scanLauncher =   registerForActivityResult(ScanActivity.launcher()) { r ->
                if (r.success) {
                    // The scan result is paired with the room stored by bind; with no stored room,
                    // no bindVD is made.
                    bindRoom?.also {
                        bindVD = BaoZhongQiBindVD(r.scanCode, it)
                    }
                }
            }
        }

    }

    private lateinit var scanLauncher: ActivityResultLauncher<ScanActivity.IntentParams>


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Refreshes each time the screen becomes visible.
        refreshData()
    }

    fun refreshData(forceShowLoadStatus: Boolean = false) {
        // Skips the request while a tracked load is still running.
        if (isLoading) return
        loadAllApiData(app) {
            val isEmpty = listRepo.isDataEmpty()
            // Load status appears only when forced or when the repository has no data yet, so
            // refreshes over cached rooms stay silent.
            if ( forceShowLoadStatus || isEmpty) {
                refreshHelper        .startLoading(it, isEmpty)
            }
        }
    }


    fun onSearchTextChange(value: String) {
        // Kept as typed; surrounding spaces are trimmed only when matching.
        searchText = value
    }

    /**
     * Set before scanning so the launcher callback knows which room the scan belongs to.
     */
    var bindRoom: RoomNetModel? = null

    fun bind(room: RoomNetModel) {
        bindRoom = room
        (getActivityAsBaseActivity())?.run { ->
            this.scanStart(scanLauncher, "请对准Mac二维码扫描")
        }
    }

}
