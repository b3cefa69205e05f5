/*
 * Holds the grouped technician list shown on the clock-room screen and lets the user reorder
 * technicians within a group by dragging. Data flows from the shared techListRepo2: its data flow
 * replaces techList, and its result events go through refreshHelper, which sets isLoading and
 * loadTip. A reorder runs in order swipeStart, swipeMove, swipeEnd. Those calls edit techListTemp,
 * ask the user to confirm, send the new rank to the server, and then onSwipeFinish keeps or drops
 * the edit. Subscriptions are set up in onCreate, and each onStart triggers a refresh.
 */
package com.torvivo.www.pages.cashier.tech

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.net.model.ResTechListModel
import com.torvivo.www.utils.dialog.dialogConfirm
import kotlinx.coroutines.Job

class ClockRoomManageVM : BaseComposeVM() {
    companion object {
        /**
         * Starts a load on the shared repository; onLoad gets the Int that refreshData forwards to
         * refreshHelper.startLoading.
         */
        fun loadAllApiData(ctx: Context?, onLoad: ((Int) -> Unit)? = null) {
            AppObjects.techListRepo2.loadData(onLoad = onLoad)
        }
    }

    /**
     * The helper reads and writes isLoading through these lambdas, so the loading flag stays in
     * this VM's Compose state.
     */
    internal val refreshHelper = QueuedLoadRefreshHelper<ResTechListModel>({ isLoading }, { isLoading = it })

    private var submitJob: Job? = null


    private var localNetRepository_ = AppObjects.techListRepo2

    // <editor-fold desc="VM State">
    private val isLoadingState = mutableStateOf(false)
    var isLoading: Boolean
        get() = isLoadingState.value
        private set(value) {
            isLoadingState.value = value
        }

    val loadTip = mutableStateOf("")

    /**
     * 正在显示的列表
     */
    private val techListState = mutableStateOf<List<Pair<TechGroupVD, List<TechItemVD>>>>(listOf())
    var techList: List<Pair<TechGroupVD, List<TechItemVD>>>
        get() = techListState.value
        internal set(value) {
            techListState.value = value
        }

    /**
     * 正在排序时，显示的列表，其他时候为空
     */
    private val techListTempState = mutableStateOf<List<Pair<TechGroupVD, List<TechItemVD>>>>(listOf())
    var techListTemp: List<Pair<TechGroupVD, List<TechItemVD>>>
        get() = techListTempState.value
        private set(value) {
            techListTempState.value = value
        }

    /**
     * Origin index of the first move in the current drag; later moves do not overwrite it.
     */
    private var swipeFromIdx: Int? = null
    private var swipeGroupIdx: Int? = null
    /**
     * Destination index of the latest move, read by swipeEnd to find the moved item.
     */
    private var swipeToIdx: Int? = null
    private val isTechListSwipingState = mutableStateOf<Boolean>(false)
    var isTechListSwiping: Boolean
        get() = isTechListSwipingState.value
        private set(value) {
            isTechListSwipingState.value = value
        }
    // </editor-fold>

    // <editor-fold desc="VM Init">
    private fun _initVM() {
        doInitOnce {
            // Load results from the repository update loadTip with a success or failure message
            // via refreshHelper.
            localNetRepository_.subResultEvent(viewModelScope) { event_: Int, net_: Result<ResTechListModel> ->
                refreshHelper.handleLoadResult(
                    event_,
                    net_,
                    onSuccess = { loadTip.value = "已刷新" },
                    onFail = { loadTip.value = "刷新失败" }
                )
            }

            // Every emission from the repository replaces the displayed list, including while a
            // drag is in progress on techListTemp.
            localNetRepository_.techListData.xSafeCollect { newData ->
                techList = newData.getTechGroupList(true)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        _initVM()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        refreshData()
    }
    // </editor-fold>


    // <editor-fold desc="VM Action">
    fun swipeStart() {
        swipeFromIdx = null
        swipeToIdx = null
        swipeGroupIdx = null
        // Dragging edits only techListTemp; swipeMove builds new lists, so techList is untouched
        // until a successful finish.
        techListTemp = techList
        isTechListSwiping = true
    }

    internal fun onSwipeFinish(isSuccess: Boolean) {
        if (isSuccess) {
            techList = techListTemp
        }
        swipeFromIdx = null
        swipeToIdx = null
        swipeGroupIdx = null
        techListTemp = listOf()
        isTechListSwiping = false
    }

    fun swipeEnd() {
        // Both are null when no move happened, and they are equal when the item ended where it
        // started.
        if (swipeFromIdx == swipeToIdx) {
            // 从起点本移动到终点，将直接退出无变化
            onSwipeFinish(false)
            return
        }
        // On confirm, the item now at swipeToIdx and its next neighbour are sent as the new rank.
        // For example, in [A,B,C] dragging A to index 1 gives [B,A,C], which sends A with C. The
        // neighbour is null when the item is last.
        activityAsBaseActivity?.dialogConfirm(
            title = "提示",
            msg = "确定更换排序？",
            canDismiss = false,
            onCancel = {
                onSwipeFinish(false)
            },
            onSubmit = {
                submitJob?.cancel()

                val anyIdx = swipeGroupIdx ?: return@dialogConfirm
                val toIdx = swipeToIdx ?: return@dialogConfirm
                val pair1 = techListTemp.getOrNull(anyIdx) ?: return@dialogConfirm
                val techList2 = pair1.second
                val item1 = techList2.getOrNull(toIdx) ?: return@dialogConfirm
                val item2 = techList2.getOrNull(toIdx + 1)

                submitJob = netClient.setTechRank(
                    item1.d.id,
                    item2?.d?.id, item1.d.postType
                ).xSafeCollectNetSubmit(
                    successMsg = "操作成功",
                    onSubmitFailed = {
                        onSwipeFinish(false)
                    },
                    onSubmitFinished = {
                        onSwipeFinish(true)
                    }
                )
            }
        )
    }

    fun swipeMove(groupIdx: Int, fromIdx: Int, toIdx: Int) {
        if (swipeFromIdx == null) {
            swipeFromIdx = fromIdx
        }
        swipeGroupIdx = groupIdx
        swipeToIdx = toIdx

        // 移动后为空的分组不再显示
        techListTemp = techListTemp.mapIndexedNotNull { index, pair ->
            var items = pair.second
            if (index == groupIdx) {
                val item = items.toMutableList()
                // Remove then insert moves one item. With [A,B,C], fromIdx 0 and toIdx 2, removing
                // A gives [B,C], and adding at 2 gives [B,C,A].
                item.add(toIdx, item.removeAt(fromIdx))

                items = item
            }
            if (items.isEmpty()) null else pair.first to items
        }
    }

    fun refreshData(forceShowLoadStatus: Boolean = false) {
        // Any unsaved reorder is discarded before reloading.
        onSwipeFinish(false)

        // Skips the refresh while a load is already running.
        if (isLoading) {
            return
        }

        loadAllApiData(activity) {
            val isFirstLoad = localNetRepository_.isDataEmpty()
            // Load status is shown only on the first load (repository empty) or when the caller
            // forces it.
            if (forceShowLoadStatus || isFirstLoad) {
                refreshHelper.startLoading(it, isFirstLoad)
            }
        }
    }
    // </editor-fold>
}
