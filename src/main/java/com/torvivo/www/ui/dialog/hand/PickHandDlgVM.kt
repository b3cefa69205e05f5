/*
 * Backs a dialog for picking hand cards: the repository's hand list is narrowed to the wanted
 * states, filtered by search text, split into tabs by XSexText and shown for the checked tab. A
 * search or list change runs through filteredListFlow, which filters off the main thread and
 * writes filteredHandList back on Main; the tab and visible-list values are derived state read
 * from it. Selection is kept as a set of codes, and selectedItems resolves it against the full
 * handList. Loading starts from refreshData, and results come back through the repository's result
 * event, which sets loadTip.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.enum_.HandState
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.data.repository.HandCardListRepository
import com.torvivo.www.extensions.ui.xEmptyToNull
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.pages.cashier.hand.HandItemVD
import com.torvivo.www.utils.xSortByPriority

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * An empty wantStates means no state filter; maxSelectCount caps how many codes stay selected.
 */
class PickHandDlgVM(val wantStates: List<HandState>, val preselectionHandCodes: List<String>, val maxSelectCount: Int) : BaseComposeVM() {
    private val wantStateValues = wantStates.map { it.value }
    /**
     * The helper reads and writes this VM's isLoading through the two lambdas, so the loading flag
     * lives here.
     */
    private val refreshHelper = QueuedLoadRefreshHelper<ResGetHandList>({ isLoading }, { isLoading = it })
    private var listRepo: HandCardListRepository = AppObjects.handCardListRepo
    var isLoading by mutableStateOf(false)
        private set
    val loadTip = mutableStateOf("")

    var searchText by mutableStateOf("")
        private set
    private var handList by mutableStateOf<List<HandItemVD>>(emptyList())
    private var filteredHandList by mutableStateOf<List<HandItemVD>>(emptyList())

    // 列表或搜索词变化时在后台过滤，结果回到主线程写入 filteredHandList
    @OptIn(FlowPreview::class)
    private val filteredListFlow: StateFlow<Any> = combine<Any, Unit>(snapshotFlow { handList }, snapshotFlow { searchText }.debounce(300)) {
        // The block's result is Unit and is never used; the flow runs only for the side effect of
        // writing filteredHandList.
        withContext(Dispatchers.Default) {
            val newList = handList.asSequence().filter {
                // An empty search text becomes null, so every item passes; otherwise the match is
                // a case-sensitive substring of Code, e.g. "12" matches "A120", and a null Code
                // never matches a keyword.
                val keyword = searchText.xEmptyToNull
                keyword == null || (it.d.Code?:"").contains(keyword)
            }.toList()
            withContext(Dispatchers.Main) {
                // filteredHandList is snapshot state, so the result is written back on the main
                // dispatcher.
                filteredHandList = newList
            }
        }
    }
        .xThrottleLatest(300)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listRepo.handData.value.handCodeList)
    private var lastCheckedTab by mutableStateOf("")
    /**
     * Each distinct XSexText in the filtered list becomes one tab, ordered by xSortByPriority with
     * the three given labels.
     */
    val currHandTabs by derivedStateOf {
        filteredHandList
            .groupBy(keySelector = { it.d.XSexText })
            .keys
            .xSortByPriority("女手牌", "男手牌", "儿童手牌")
            .toList()
    }

    val currTabIdx by derivedStateOf {
        // With tabs [A, B] and lastCheckedTab "C", the index falls back to 0; with no tabs it is
        // -1, and getOrNull then gives null.
        if (currHandTabs.isEmpty()) -1
        else {
            val idx = currHandTabs.indexOf(lastCheckedTab)
            if (idx > -1) idx else 0
        }
    }
    val currShowHandList by derivedStateOf {
        val currTabText = currHandTabs.getOrNull(currTabIdx)
        filteredHandList.filter { it.d.XSexText == currTabText }
    }

    private val selectedHandCodes = mutableStateSetOf<String>()
    val selectedItems by derivedStateOf {
        // 内部已选被清空的外部数据 同步更新 selectedHandCodes
        selectedHandCodes.mapNotNull { handCode ->
            handList.find { handCode == it.d.Code }?.let { handCode to it }
        }.toMap()
            .also {
                // Whenever this is read with a non-empty handList, codes with no matching item in
                // handList are removed from selectedHandCodes, including preselected ones.
                if (handList.isNotEmpty()) selectedHandCodes.retainAll(it.keys)
            }.values.toList()
    }

    private fun initVM() {
        doInitOnce {
            // Preselected codes are added before any data arrives; once handList is non-empty,
            // reading selectedItems drops those not found in it.
            selectedHandCodes.addAll(preselectionHandCodes)
            listRepo.subResultEvent(viewModelScope) { reqTime, result ->
                refreshHelper.handleLoadResult(reqTime, result, {
                    loadTip.value = "已刷新"
                }, {
                    loadTip.value = "刷新失败"
                })
            }
            listRepo.handData.xSafeCollect() {
                handList = it.handCodeList.let {
                    // wantStateValues is compared against each item's HandCardState.
                    if (wantStates.isNotEmpty()) it.filter { wantStateValues.contains(it.d.HandCardState) }
                    else it
                }
            }
            // The empty collector keeps filteredListFlow subscribed, so filtering runs while the
            // VM is alive.
            filteredListFlow.xSafeCollect() { }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    fun onSearchTextChange(value: String) {
        searchText = value
    }

    fun onTabChecked(tabText: String) {
        lastCheckedTab = tabText
    }

    fun onItemCancel(vd: HandItemVD) {
        selectedHandCodes.remove(vd.d.Code)
    }

    fun onItemClick(vd: HandItemVD) {
        val code = vd.d.Code.let {
            // Items with a null or empty code cannot be selected.
            if (it.isNullOrEmpty()) return
            it
        }
        if (isItemSelected(vd)) {
            selectedHandCodes.remove(code)
            return
        }
        // 只允许选指定数量
        val delCount = selectedHandCodes.size + 1 - maxSelectCount
        if (delCount > 0) {
            selectedHandCodes.retainAll(selectedHandCodes.drop(delCount))
        }
        selectedHandCodes.add(code)
    }

    fun isItemSelected(vd: HandItemVD): Boolean {
        // Checks against selectedItems, so a selected code with no matching item in handList
        // counts as not selected.
        return selectedItems.find { it.d.Code == vd.d.Code } != null
    }

    // region 数据刷新
    companion object {
        fun loadAllApiData(onLoad: ((Int) -> Unit)? = null) {
            AppObjects.handCardListRepo.loadData(onLoad = onLoad)
        }
    }

    fun refreshData(forceShowLoadStatus: Boolean = false) {
        // A refresh already in progress is not restarted.
        if (isLoading) return

        loadAllApiData { reqTime ->
            val dataEmpty = listRepo.isDataEmpty()
            // The loading status is shown only when forced or when there is no data yet; otherwise
            // the refresh runs without it.
            if (forceShowLoadStatus || dataEmpty) {
                refreshHelper.startLoading(reqTime, dataEmpty)
            }
        }
    }
    // endregion
}
