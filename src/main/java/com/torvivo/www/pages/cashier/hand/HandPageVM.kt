/*
 * Holds the Compose state of the hand card cashier page: search text, three single-choice filters,
 * the batch view toggle, statistics texts and the loading flag. filteredList combines the list
 * repository's hand data with the filter selections and the trimmed search text, which is
 * debounced for 300 ms. It filters on the Default dispatcher and throttles its output. initVM runs
 * from onCreate; it subscribes to list load results and collects the basic, statistics and list
 * flows into picker options and summary texts. onStart rechecks permission and starts
 * loadAllApiData, and the results come back through those subscriptions.
 */
package com.torvivo.www.pages.cashier.hand

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.common.ui.model.PickerItem
import com.torvivo.www.common.ui.model.SinglePickerState
import com.torvivo.www.common.ui.model.showFtrPicker
import com.torvivo.www.data.repository.HandCardBasicRepository
import com.torvivo.www.data.repository.HandCardCurrentStatisRepository
import com.torvivo.www.data.repository.HandCardListRepository
import com.torvivo.www.data.repository.HandCardStatisRepository
import com.torvivo.www.extensions.strJoinWithDot
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.ui.xEmptyToNull
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.ResHandCardBasicModel
import com.torvivo.www.ui.dialog.hand.OpenHandDlg
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.HAND_STATUS_LIST
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.xToSymbolAmountStr
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

private const val FTR_TITLE_AREA = "区域"
private const val FTR_TITLE_STATUS = "状态"
private const val FTR_TITLE_TYPE = "类型"

class HandPageVM :
    BaseComposeVM()
{
    //<editor-fold desc="Repo">
    private val refreshHelper = QueuedLoadRefreshHelper<ResGetHandList>({ isLoading }, { isLoading = it })

    /**
     * These are the same AppObjects instances that the companion functions load, so a load started
     * from anywhere reaches this model's flows.
     */
    private var listRepo: HandCardListRepository = AppObjects.handCardListRepo

    private var basicRepo: HandCardBasicRepository = AppObjects.handCardBasicRepo

    private var staticsRepo: HandCardStatisRepository = AppObjects.handCardStatisRepository

    private var currentStatisRepo: HandCardCurrentStatisRepository = AppObjects.handCardCurrentStatisRepository
    //</editor-fold>

    var isLoading by mutableStateOf(false)
        private set

    /**
     * Set to the refreshed or failed text by the result callbacks registered in initVM.
     */
    val loadTip = mutableStateOf("")

    //<editor-fold desc="PiCi">
    var showPiCiView by mutableStateOf(false)
        private set

    fun piCiClick(){
        showPiCiView = !showPiCiView
    }
    //</editor-fold>

    //<editor-fold desc="SearchBar">
    var isSearchBarShow by mutableStateOf(false)
        private set
    val searchHint = "搜索手牌号"
    var searchText by mutableStateOf("") // 当前搜索关键词
        private set

    /**
     * Opening or closing the search bar always hides the batch view.
     */
    fun onSearchBarChange(show: Boolean) {
        isSearchBarShow = show
        showPiCiView = false
    }
    fun onSearchTextChange(value: String) {
        // Kept as typed; surrounding spaces are trimmed only when matching.
        searchText = value
    }
    //</editor-fold>

    //<editor-fold desc="Filter">
    val ftrArea = SinglePickerState<ResHandCardBasicModel.HandCardArea?>(
        defaultItem = "全部" to PickerItem<ResHandCardBasicModel.HandCardArea?>("区域", null), // 第一项为 All
        onClick = { this.showFtrPicker("区域", it) }
    )
    /**
     * Each picker's default entry carries a null value, which filteredList treats as no filter on
     * that field; area and type options are filled once basic data arrives in initVM.
     */
    val ftrType = SinglePickerState<ResHandCardBasicModel.HandCardType?>(
        defaultItem = "全部" to PickerItem<ResHandCardBasicModel.HandCardType?>("类型", null),
        onClick = { this.showFtrPicker("类型", it) }
    )
    val ftrStatus = SinglePickerState<Pair<Int, String>?>(
        defaultItem = "全部" to PickerItem<Pair<Int, String>?>("状态", null),
        onClick = { this.showFtrPicker("状态", it) }
    ).apply {
        // Status options come from the fixed HAND_STATUS_LIST pairs and are labelled by the second
        // element; filteredList compares the first element with HandCardState.
        setAllData(HAND_STATUS_LIST) { it?.second }
    }
    //</editor-fold>

    //<editor-fold desc="Statis">
    var consumeStatisShow by mutableStateOf(false)
        private set
    var openCardStatisText by mutableStateOf("")
        private set
    var notSettleCardStatisText by mutableStateOf("")
        private set
    var notSettleConsumeStatisText by mutableStateOf<AnnotatedString>(AnnotatedString(""))
        private set
    //</editor-fold>

    //<editor-fold desc="HandList">
    val filteredList: StateFlow<List<HandItemVD>> = combine(
        listRepo.handData,
        snapshotFlow { ftrArea.currData },
        snapshotFlow { ftrType.currData },
        snapshotFlow { ftrStatus.currData },
        snapshotFlow { searchText.trim() }.debounce(300L)
    ) { data, area, type, status, search ->
        withContext(Dispatchers.Default) { // 可选：切换到计算线程
            // A null area, type or status passes every item; otherwise the selected id must equal
            // the card's field, and the trimmed search is matched as a substring of Code, with a
            // null Code treated as empty. For example, typing " 12 " matches code A1203. Until the
            // first combined value arrives, subscribers see the repository's unfiltered list,
            // which is the stateIn initial value.
            data.handCodeList.asSequence()
                .filter { area?.let { a -> a.id == it.d.AreaTypeId } ?: true }
                .filter { type?.let { t -> t.id == it.d.HandCardTypeId } ?: true }
                .filter { status?.let { s -> s.first == it.d.HandCardState } ?: true }
                .filter { search.xEmptyToNull?.let { s -> it.d.Code.orEmpty().contains(s) } ?: true }
                .toList()
        }
    }.xThrottleLatest(300L)
        .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        (listRepo.handData.value).handCodeList
    )

    /**
     * Mirrors the batch list from the same hand data, throttled to 300 ms and kept alive for 5 s
     * after the last subscriber leaves.
     */
    val piCiList = listRepo.handData
        .map { it.piCiList }
        .xThrottleLatest(300L)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            (listRepo.handData.value).piCiList
        )

    //</editor-fold>

    //<editor-fold desc="Activity Method">
    private fun initVM() = doInitOnce {
        // 主动订阅消息队列
        listRepo.subResultEvent(viewModelScope) { reqId, result ->
            refreshHelper.handleLoadResult(reqId, result, { loadTip.value = "已刷新" }, { loadTip.value = "刷新失败" })
        }

        // Null emissions are skipped; area options are labelled by areaName and type options by
        // name.
        basicRepo.dataFlow.xSafeCollect() { d ->
            d?.also {
                ftrArea.setAllData(it.handCardAreaList){ it?.areaName }
                ftrType.setAllData(it.handCardTypeList){ it?.name }
            }
        }

        // Rebuilt on each non-null emission as today's opened, valid-issued and invalid-issued
        // counts joined with dots.
        currentStatisRepo.dataFlow.xSafeCollect() { d ->
            d?.also {
                openCardStatisText = strJoinWithDot(
                    "今日开牌(${it.todayKaiPaiCount})",
                    "有效发牌(${it.youXiaoFaPai})",
                    "无效发牌(${it.wuXiaoFaPai})"
                )
            }
        }

        // Each amount is formatted by xToSymbolAmountStr and drawn in red inside its parenthesised
        // label: total, then earlier days, then today.
        staticsRepo.dataFlow.xSafeCollect() { d ->
            d?.also {
                val totle = d.notSettleTotalAmount.xToSymbolAmountStr()
                val befor = d.notSettleTotalAmount_Before.xToSymbolAmountStr()
                val today = d.notSettleTotalAmount_Today.xToSymbolAmountStr()
                notSettleConsumeStatisText = buildAnnotatedString {
                    append("未结消费(")
                    withStyle(SpanStyle(color = Color.Red)) {
                        append(totle)
                    }
                    append(")•往日未结(")
                    withStyle(SpanStyle(color = Color.Red)) {
                        append(befor)
                    }
                    append(")•今日未结(")
                    withStyle(SpanStyle(color = Color.Red)) {
                        append(today)
                    }
                    append(")")
                }
            }
        }

        // Runs on every hand data emission. xTrueOr picks between the unknown label and null
        // depending on whether unknownCount is above zero.
        listRepo.handData.xSafeCollect() {
            it.notSettle.also {
                notSettleCardStatisText = strJoinWithDot(
                    "未结手牌(${it.totalCount})",
                    "男(${it.maleCount})",
                    "女(${it.femaleCount})",
                    "儿童(${it.childCount})",
                    "不限(${it.unlimitedCount})",
                    (it.unknownCount > 0).xTrueOr("未知(${it.unknownCount})", null)
                )
            }
        }
    }

    /**
     * Subscriptions are set up here, before onStart triggers the first load, so the list load
     * result already has a listener.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    /**
     * Permission is rechecked on every start, so a change made while the page was away updates
     * whether the consumption statistics show.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAuth()
        refreshData()
    }

    /**
     * Skips while a load is running. The loading state is shown only when forced or when the list
     * has no data yet, so a refresh with data on screen stays silent. For example, onStart with a
     * filled list passes false with data present, so no loading state appears.
     */
    fun refreshData(forceShowLoadStatus: Boolean = false) {
        if(isLoading) return
        loadAllApiData(activity){ reqId ->
            val dataEmpty = listRepo.isDataEmpty()
            if(forceShowLoadStatus || dataEmpty){
                refreshHelper.startLoading(reqId, dataEmpty)
            }
        }
    }

    fun onListItemClick(vd: HandItemVD){
        // Cards with HandCardState 1 go through the APP_LP_SP_KP permission and a confirm dialog
        // to be opened; all others navigate to the detail page. Both branches act only when
        // isLouApp.
        val isRuZhong = vd.d.HandCardState == 1
        if(isRuZhong) {
            authCheck("APP_LP_SP_KP") {
                if (isLouApp) {
                    dialog("是否开牌") {
                        // The open call runs behind a progress dialog, and only a success result
                        // shows the toast.
                        netClient.handCardOpen(vd.d.Code).dialogProgress(activity).sub {
                            if(it.isSuccess(activity))
                                showToast("开牌成功")
                        }
                    }
                }
            }
        }else {
            if (isLouApp) {
                // A null Code or Id is passed as an empty string.
                AppNav.navToCashierHandDetail(activity, vd.d.Code.orEmpty(), vd.d.Id.orEmpty())
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Open Card Dlg">
    val showOpenCard get() = isLouApp
    /**
     * Set after the APP_LP_SP_KP check in onOpenCardClick and cleared on dismiss or success.
     */
    private var dlgOpenHandShow by mutableStateOf(false)
    fun onOpenCardClick() {
        authCheck("APP_LP_SP_KP") {
            dlgOpenHandShow = true
        }
    }
    /**
     * Must be placed in the page's composition to take effect, and draws nothing when the activity
     * is not a BaseActivity. On success it reloads data first and then hides.
     */
    @Composable
    fun DlgOpenHand(){
        if(dlgOpenHandShow) {
            OpenHandDlg(
                activityAsBaseActivity ?: return,
                { dlgOpenHandShow = false }
            ) {
                refreshData()
                dlgOpenHandShow = false
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Auth Check">
    private var authResultWJXF = AuthResult.NO
    /**
     * Stores the APP_LP_FJ_SPXF result, and consumeStatisShow follows it.
     */
    private fun checkAuth(){
        Log.d("checkAuth","checkAuth")
        authResultWJXF = authCheckResult("APP_LP_FJ_SPXF")
        consumeStatisShow = authResultWJXF.isYes
    }
    //</editor-fold>

    companion object {
        /**
         * Loads the shared repositories without needing an instance. onLoad goes only to the list
         * load, and refreshData uses it to receive the request id.
         */
        fun loadAllApiData(ctx: Context?, onLoad: ((Int) -> Unit)? = null) {
            AppObjects.handCardBasicRepo.loadData()
            loadStaticsApiData(ctx)
            AppObjects.handCardListRepo.loadData(onLoad = onLoad)
        }

        /**
         * The unsettled-consumption statistics load only when ctx is non-null and the permission
         * check returns YES; the current statistics load on every call.
         */
        fun loadStaticsApiData(ctx: Context?) {
            if(ctx?.authCheckResult("APP_LP_FJ_SPXF") == AuthResult.YES)
                AppObjects.handCardStatisRepository.loadData()
            AppObjects.handCardCurrentStatisRepository.loadData()
        }
    }
}
