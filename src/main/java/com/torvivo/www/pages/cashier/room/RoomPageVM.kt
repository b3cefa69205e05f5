/*
 * Holds the state of the cashier room page: four filter pickers, the search and only-mine toggles,
 * and the filtered room groups derived from the room list repository. The lifecycle drives it.
 * onCreate wires the repository subscriptions, and each onStart rechecks the unsettled-amount
 * permission and reloads all three repositories. filteredList combines the repository data with
 * snapshot flows of every filter, so any picker, toggle or search change recomputes the groups on
 * a background dispatcher. Item clicks go to one of two detail screens, chosen by room state.
 */
package com.torvivo.www.pages.cashier.room

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.util.fastMapNotNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ResGetRoomList
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.common.ui.model.PickerItem
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.model.showFtrPicker
import com.torvivo.www.data.repository.RoomBasicRepository
import com.torvivo.www.data.repository.RoomListRepository2
import com.torvivo.www.data.repository.RoomListRepository2.RoomData
import com.torvivo.www.data.repository.RoomNotSettleRepository
import com.torvivo.www.extensions.ui.xEmptyToNull
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.ResRoomTabModel.RetData.Bed
import com.torvivo.www.net.model.ResRoomTabModel.RetData.Floor
import com.torvivo.www.net.model.ResRoomTabModel.RetData.RoomType
import com.torvivo.www.ui.RoomManagerDetailActivity
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.ROOM_STATUS_LIST
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.xToSymbolAmountStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

private const val FTR_TITLE_STATUS = "状态"

private const val FTR_TITLE_TYPE = "类型"

private const val FTR_TITLE_FLOOR = "楼层"

private const val FTR_TITLE_BED = "床位"

class RoomPageVM : BaseComposeVM() {

    companion object {
        /**
         * Starts loads on the basic, unsettled and list repositories, in that order. The unsettled
         * load runs only when ctx passes the permission check, and onLoad is handed on to the list
         * repository's load.
         */
        fun loadAllApiData(ctx: Context?, onLoad: ((level: Int) -> Unit)? = null) {
            AppObjects.roomBasicRepo.loadData()
            loadStaticsApiData(ctx)
            AppObjects.roomListRepo2.loadData(onLoad = onLoad)
        }

        private fun loadStaticsApiData(ctx: Context?) {
            // A null ctx makes the safe call yield null, which never equals YES, so the load is
            // skipped.
            if (ctx?.authCheckResult("APP_LP_FJ_FJXF") == AuthResult.YES)
                AppObjects.roomNotSettleRepo.loadData()
        }
    }

    /**
     * Evaluated on first access, which happens inside the only-mine filter of filteredList.
     */
    private val userCode by lazy { user.code }

    private var listRepo: RoomListRepository2 = AppObjects.roomListRepo2
    private var basicRepo: RoomBasicRepository = AppObjects.roomBasicRepo
    private var notSettleRepo: RoomNotSettleRepository = AppObjects.roomNotSettleRepo

    /**
     * Gets a getter and a setter for isLoading, so the helper can read and change the flag that
     * refreshData checks before loading.
     */
    private val refreshHelper = QueuedLoadRefreshHelper<ResGetRoomList>({ isLoading }, {
        isLoading = it
    })
    var isLoading by mutableStateOf(false)
        private set
    /**
     * Set to "已刷新" or "刷新失败" when a list load result passes through refreshHelper in initVM.
     */
    val loadTip = mutableStateOf("")

    var isSearchBarShow by mutableStateOf(false)
        private set
    val searchHint = "搜索房间号"
    var searchText by mutableStateOf("")
        private set

    /**
     * Each picker starts on a "全部" entry holding null, which filteredList treats as no filter on
     * that field.
     */
    val ftrFloor = SinglePickerState<Floor?>(
        "全部" to PickerItem<Floor?>("楼层", null)
    ) { st ->
        showFtrPicker("楼层", st)
    }
    val ftrBed = SinglePickerState<Bed?>(
        "全部" to PickerItem<Bed?>("床位", null)
    ) { st ->
        showFtrPicker("床位", st)
    }
    val ftrType = SinglePickerState<RoomType?>(
        "全部" to PickerItem<RoomType?>("类型", null)
    ) { st ->
        showFtrPicker("类型", st)
    }
    val ftrStatus = SinglePickerState<Pair<Int, String>?>(
        "全部" to PickerItem<Pair<Int, String>?>("状态", null)
    ) { st ->
        showFtrPicker("状态", st)
    }.apply {
        // Status options come from ROOM_STATUS_LIST, labelled by their second component. Floor,
        // bed and type options are filled from the basic repository in initVM instead.
        setAllData(ROOM_STATUS_LIST) { it?.second }
    }
    var isOnlyMine by mutableStateOf(false)
        private set
    /**
     * Set by checkAuth; the first group header shows the unsettled amount only while this is true.
     */
    var consumeStatisShow by mutableStateOf(false)
        private set
    var notSettleAmount by mutableStateOf("")
        private set

    /**
     * Recomputes the room groups whenever the repository data or any filter changes. Search text
     * is trimmed and then debounced by 300, and the result goes through xThrottleLatest(300). The
     * flow starts from the repository's current unfiltered groups and stops upstream 5000 ms after
     * its last collector leaves.
     */
    @OptIn(FlowPreview::class)
    val filteredList = combine(
        listRepo.roomData,
        snapshotFlow { ftrFloor.currData },
        snapshotFlow { ftrBed.currData },
        snapshotFlow { ftrType.currData },
        snapshotFlow { ftrStatus.currData },
        snapshotFlow { isOnlyMine },
        snapshotFlow { searchText.trim() }.debounce(300)
    ) { os ->
        withContext(Dispatchers.Default) {
            // combine over seven flows of different types delivers an array, so each slot is cast
            // back by its position in the argument list above.
            @Suppress("UNCHECKED_CAST")
            val roomData = os[0] as RoomData
            val floor = os[1] as Floor?
            val bed = os[2] as Bed?
            val type = os[3] as RoomType?
            val status = os[4] as Pair<Int, String>?
            val isOnlyMine = os[5] as Boolean
            val searchTxt = os[6] as String
            // Example: with a floor named F2 and search text "10", a group keeps only rooms on F2
            // whose RoomCode contains "10". While search text is present, a room with a null
            // RoomCode is dropped.
            roomData.roomGroupList.fastMapNotNull {
                // The picker filters match by name, not id; a null picker value means "全部" and
                // lets every room through.
                val newRoomList = it.second.asSequence()
                    .filter { floor == null || it.d.FloorName == floor.name }
                    .filter { bed == null || it.d.BedName == bed.name }
                    .filter { type == null || it.d.RoomTypeName == type.name }
                    .filter { status == null || it.d.RoomState == status.first }
                    .filter { !isOnlyMine || it.d.CCode == userCode }
                    .filter { searchTxt.xEmptyToNull?.let { key -> it.d.RoomCode?.contains(key) ?: false } ?: true }
                    .toList()
                // Groups left with no matching rooms are removed, not shown with a count of zero.
                if (newRoomList.isEmpty()) null else it.first to newRoomList
            }
        }
    }.xThrottleLatest(300).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        listRepo.roomData.value.roomGroupList
    )

    /**
     * Holds the latest result for the same permission code that loadStaticsApiData checks.
     */
    private var authResultWJXF = AuthResult.NO

    /**
     * Links the repositories to this view model's state. List load results go to refreshHelper and
     * loadTip, basic data fills the floor, bed and type pickers, and the unsettled total is
     * formatted into notSettleAmount.
     */
    private fun initVM() {
        doInitOnce {
            listRepo.subResultEvent(viewModelScope) { level, result ->
                refreshHelper.handleLoadResult(level, result,
                    { loadTip.value = "已刷新" },
                    { loadTip.value = "刷新失败" })
            }
            // A null emission is ignored, so the pickers keep their previous options.
            basicRepo.dataFlow.xSafeCollect { data ->
                data?.let {
                    ftrFloor.setAllData(it.floorList) { it?.name }
                    ftrBed.setAllData(it.bedList) { it?.name }
                    ftrType.setAllData(it.roomTypeList) { it?.name }
                }
            }
            notSettleRepo.notSettleData.xSafeCollect {
                notSettleAmount = it.xToSymbolAmountStr()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    /**
     * Runs on every start, so coming back to the page rechecks permission and reloads the data.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAuth()
        refreshData()
    }

    fun onSearchBarChange(show: Boolean) {
        isSearchBarShow = show
    }

    fun onSearchTextChange(value: String) {
        // Kept as typed; surrounding spaces are trimmed only when matching.
        searchText = value
    }

    fun onlyMineClick() {
        isOnlyMine = !isOnlyMine
    }

    /**
     * Returns at once while a load is running. The onLoad callback starts the visible loading
     * state only when it is forced or the list repository is empty, so refreshData(false) with
     * rooms already listed reloads silently.
     */
    fun refreshData(forceShowLoadStatus: Boolean = false) {
        if (isLoading) return
        // activity may be null, in which case the unsettled-amount load is skipped.
        loadAllApiData(activity) { newLevelID ->
            val dataIsEmpty = listRepo.isDataEmpty()
            if (forceShowLoadStatus || dataIsEmpty)
                refreshHelper.startLoading(newLevelID, dataIsEmpty)
        }
    }

    /**
     * Does nothing for states outside 1 to 8, when isLouApp is false, or when no base activity is
     * attached.
     */
    fun onListItemClick(vd: RoomItemVD) {
        val d = vd.d
        // Passed whole to the manager detail screen as its allRoomData list.
        val tempAllRoodData = listRepo.roomData.value.tempAllRoomData
        // States 1/3/5/7 open the room manager detail, 2/4/6/8 the cashier room detail
        when (d.RoomState) {
            1, 3, 5, 7 -> {
                if (isLouApp) {
                    activityAsBaseActivity?.let {
                        // The detail screen receives the room as JSON under key_obj, along with
                        // its leave message and the full room list.
                        val b = Bundle()
                        b.putString(
                            "key_obj",
                            GSON.toJson(d)
                        )
                        b.putString(
                            "leaveMessage",
                            d.LeaveMessage
                        )
                        b.putStringArrayList(
                            "allRoomData",
                            tempAllRoodData
                        )
                        it.jump(RoomManagerDetailActivity::class.java, b)
                    }
                }
            }
            2, 4, 6, 8 -> {
                if (isLouApp) {
                    activityAsBaseActivity?.let {
                        // A null RoomCode is sent as an empty string.
                        AppNav.navToCashierRoomDetail(it, d.RoomCode ?: "")
                    }
                }
            }
        }
    }

    /**
     * Also updates consumeStatisShow, which controls whether the group header shows the unsettled
     * amount.
     */
    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")
        authResultWJXF = authCheckResult("APP_LP_FJ_FJXF")
        consumeStatisShow = authResultWJXF.isYes
    }
}
