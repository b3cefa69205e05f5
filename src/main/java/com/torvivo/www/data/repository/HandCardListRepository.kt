/*
 * Loads the hand card list through the queued API base and turns each list it emits into a
 * HandCodeData view model, which it publishes as handData. That model holds the display items, the
 * items grouped by group number and a short batch label, and counts by sex of the cards whose
 * state is not 1, 3 or 5. After the first non-empty list arrives, it also collects socket messages
 * of type 9. A message flagged isAll replaces the whole list; any other message swaps in cards
 * with matching Id. Either way the whole model is rebuilt. handData's status is set to LOADING by
 * loadData and to SUCCESS or ERROR by each result event, and each rebuild resets it to SUCCESS.
 */
package com.torvivo.www.data.repository

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.AppBizStateColor
import com.torvivo.www.R
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.model.net.HandCardNetModel
import com.torvivo.www.common.model.net.ResGetHandList
import com.torvivo.www.common.xCheckActive
import com.torvivo.www.compose.AppColors
import com.torvivo.www.data.repository.base.QueuedApiDataRepository
import com.torvivo.www.data.repository.base.RepoLoadStatus
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.filterType
import com.torvivo.www.net.filterBase
import com.torvivo.www.pages.cashier.hand.HandItemVD
import com.torvivo.www.pages.cashier.hand.HandPageVM
import com.torvivo.www.pages.cashier.hand.getXSexImgResId
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.HAND_STATUS_MAP
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.transFormatDate
import com.torvivo.www.utils.xToSymbolAmountStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HandCardListRepository : QueuedApiDataRepository<List<HandCardNetModel>, ResGetHandList>() {

    override fun createApiFlow(): Flow<ResGetHandList> {
        return netClient.getHandCardList()
    }

    override fun getDataFromRes(res: ResGetHandList): List<HandCardNetModel> {
        return res.RetData ?: emptyList()
    }

    /**
     * Maps a card state to its status text colour: 1 and unknown states get clr66, 6 and 7 get the
     * booked colour, 8 gets red, and 2 through 5 get the clock-in colour.
     */
    private fun statusFtColor(status: Int?): Color {
        return when (status) {
            3 -> AppBizStateColor.stateClrClockIn
            1 -> AppColors.clr66
            2 -> AppBizStateColor.stateClrClockIn
            6 -> AppBizStateColor.stateClrBooked
            7 -> AppBizStateColor.stateClrBooked
            4 -> AppBizStateColor.stateClrClockIn
            5 -> AppBizStateColor.stateClrClockIn
            8 -> Color.Red
            else -> AppColors.clr66
        }
    }

    /**
     * status defaults to SUCCESS, so every model built by xToHandCodeData reports SUCCESS even if
     * loadData had just set LOADING.
     */
    data class HandCodeData(
        val netData: List<HandCardNetModel>,
        val handCodeList: List<HandItemVD>,
        val piCiList: List<Pair<Pair<String, String>, List<HandItemVD>>>,
        val notSettle: NotSettleData,
        val status: RepoLoadStatus = RepoLoadStatus.SUCCESS,
    ) {
        /**
         * Counts only cards whose state is outside notSettleFltList; unknownCount takes Sex values
         * other than 0 to 3.
         */
        data class NotSettleData(
            val totalCount: Int = 0,
            val maleCount: Int = 0,
            val femaleCount: Int = 0,
            val childCount: Int = 0,
            val unlimitedCount: Int = 0,
            val unknownCount: Int = 0
        )
    }

    /**
     * Builds the display items, the batch groups and the counts in a single pass over netData,
     * then sorts the items.
     */
    private fun xToHandCodeData(netData: List<HandCardNetModel>): HandCodeData {
        val isLouApp = App.instance.isLouApp
        val handCodeList = ArrayList<HandItemVD>()
        val piCiMap = LinkedHashMap<Pair<String, String>, MutableList<HandItemVD>>()
        val groupCounts = LinkedHashMap<String, Int>()

        var allCount = 0
        //1男、0女、2不限、3儿童
        var maleC = 0
        var femaleC = 0
        var childC = 0
        var unlimitedC = 0
        var unknownC = 0

        netData.forEach { m ->
            if (m.HandCardState !in notSettleFltList) {
                // IsChild wins over Sex, and a Sex of 3 also counts as a child.
                if (m.IsChild == true) childC++
                else when (m.Sex) {
                    1 -> maleC++
                    0 -> femaleC++
                    2 -> unlimitedC++
                    3 -> childC++
                    else -> unknownC++
                }
                allCount++
            }
            val vd = toHandCardVD(m, isLouApp)
            handCodeList.add(vd)

            val piCi = piCiNo(m)
            // Cards with no group number all share the key ("", ""), so they land in one group.
            val key = Pair(m.HandCardGroupNo.orEmpty(), piCi)
            piCiMap.getOrPut(key) { mutableListOf() }
                .add(vd)

            val groupNo = m.HandCardGroupNo
            if (!groupNo.isNullOrBlank()) {
                groupCounts[groupNo] = (groupCounts[groupNo] ?: 0) + 1
            }
        }

        // Only non-blank group numbers are counted, so a group needs at least two cards to get a
        // link label.
        val multiGroupCounts = groupCounts.filterValues { it > 1 }
        if (handCodeList.size > 1) {
            // 排序时为同组多张的手牌补上连牌标记
            handCodeList.sortByDescending {
                // The link label is set as a side effect of the sort key, and the isEmpty check
                // stops it from being rewritten on repeated comparisons. The label number is the
                // group's position among multi-card groups in first-seen order. For example, with
                // groups A (2 cards), B (1) and C (3), A's cards get L1, C's get L2 and B's get
                // none. Items are then ordered by HandCardState, highest first.
                if (it.linkStr.isEmpty()) {
                    val key = it.d.HandCardGroupNo
                    if (key != null && (multiGroupCounts[key] ?: -1) > 1) {
                        it.linkStr = "L${multiGroupCounts.keys.indexOf(key) + 1}"
                    }
                }
                it.d.HandCardState
            }
        }
        // Group numbers are compared as strings, so "9" sorts above "10".
        val sortedPiCiList = piCiMap.toList()
            .sortedByDescending { it.first.first } // 按照 handCardGroupNo 降序排序

        return HandCodeData(
            netData = netData,
            handCodeList = handCodeList,
            piCiList = sortedPiCiList,
            HandCodeData.NotSettleData(allCount, maleC, femaleC, childC, unlimitedC, unknownC)
        )
    }

    /**
     * Builds the batch label from the last three characters of the group number, or fewer if it is
     * shorter: "G20481" gives "P481" and "7" gives "P7". A blank group number gives "".
     */
    private fun piCiNo(m: HandCardNetModel): String {
        val orderNo = m.HandCardGroupNo.orEmpty()
        if (orderNo.isBlank()) return ""
        val clean = orderNo
        val last3 = clean.takeLast(3.coerceAtMost(clean.length))
        return "P$last3"
    }

    private fun toHandCardVD(m: HandCardNetModel, isLouApp: Boolean): HandItemVD {
        // State 1 is the available state. showAmount and showOpenCard can never both be true.
        val isAvail = m.HandCardState == 1//可用状态
        // Available cards use the clrEB colour for the top and the border, and all other cards use
        // bgColor. Only techs whose ConsumeState is 1, 2 or 3 are shown, and the open time is cut
        // down to HH:mm.
        return HandItemVD(
            d = m,
            handCode = m.Code.orEmpty(),
            handCodeFtColor = if (isAvail) R.color.color_title else R.color.white,
            status = HAND_STATUS_MAP[m.HandCardState] ?: "",
            statusFtColor = statusFtColor(m.HandCardState),
            topBgColor = if (isAvail) AppColors.clrEB else bgColor,
            bgBorderColor = if (isAvail) AppColors.clrEB else bgColor,
            sexImgId = m.getXSexImgResId(),
            amount = m.Money.xToSymbolAmountStr(),
            showAmount = isLouApp && !isAvail,
            showOpenCard = isAvail && isLouApp,
            showInfo = !isAvail,
            linkStr = "",
            roomCode = m.RoomCode.orEmpty(),
            canClick = isLouApp,
            techsText = techColorCodeString(m.HandCardTechList?.filter { it.ConsumeState in setOf(1, 2, 3) }.orEmpty()),
            openTime = "${m.OpenHandCardTime.transFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm")}开牌",
            remark = m.LeaveMessage.orEmpty(),
            boundHuiYan = !m.CustomerId.isNullOrEmpty()
        )
    }

    /**
     * Both colours are read from the app context the first time they are used.
     */
    private val techCodeColorStatus1 by lazy { Color(App.instance.getColor(R.color.hand_tech_status_1)) }
    private val techCodeColorOther by lazy { Color(App.instance.getColor(R.color.hand_tech_status_1)) }
    /**
     * Joins the tech codes with "." and gives each code its own colour span: ["A","B"] gives
     * "A.B". States 2 and 3 use techCodeColorStatus1, and all other states use techCodeColorOther.
     */
    private fun techColorCodeString(techList: List<HandCardNetModel.TechModel>): AnnotatedString {
        return buildAnnotatedString {
            techList.forEachIndexed { index, it ->
                val str = it.TechCode.orEmpty()
                val color = if (it.ConsumeState in setOf(2, 3))
                    techCodeColorStatus1 else techCodeColorOther
                withStyle(SpanStyle(color)) {
                    append(str)
                }
                if (index < techList.size - 1) {
                    append(".")
                }
            }
        }
    }

    /**
     * initDataValue is also the sentinel checked in init before the socket is started.
     */
    override val initValue: List<HandCardNetModel> = initDataValue

    //region socket
    private val _handData = MutableStateFlow<HandCodeData>(
        HandCodeData(
            netData = emptyList(),
            handCodeList = emptyList(),
            piCiList = emptyList(),
            notSettle = HandCodeData.NotSettleData()
        )
    )
    val handData: StateFlow<HandCodeData> = _handData.asStateFlow()

    /** One hand card by its code. */
    data class HandEnt(val handCard: HandCardNetModel)

    /** The current hand cards by card code. */
    fun flatEntHandCards(): Map<String?, HandEnt> = handData.value.netData.associate { it.Code to HandEnt(it) }

    /**
     * Marks handData as LOADING before the base class runs the request.
     */
    override fun loadData(force: Boolean, onLoad: ((Int) -> Unit)?) {
        _handData.update { it.copy(status = RepoLoadStatus.LOADING) }
        super.loadData(force, onLoad)
    }

    init {
        // Only the load status changes here; the data itself arrives through dataFlow below.
        subResultEvent(scope) { _, r ->
            _handData.update { it.copy(status = if (r.isSuccess) RepoLoadStatus.SUCCESS else RepoLoadStatus.ERROR) }
        }
        // Throttled to 300 ms, so bursts of emissions lead to fewer full rebuilds.
        dataFlow.xThrottleLatest(300L).xSafeCollectIn(scope) { list ->
            _handData.update { _ ->
                xToHandCodeData(list)
            }
            // This is list equality, so an empty list from the API also skips starting the socket,
            // not just the initial value.
            if (list != initDataValue) {
                listenSocket()
            }
        }
    }

    /**
     * Holds the running socket collection, so that repeated data emissions do not start a second
     * listener.
     */
    private var _handCardSocketJob: Job? = null
    private val bgColor = AppBizStateColor.stateClrClockIn
    private fun getSocketClient(): SocketClient = App.instance.socketClient
    private val _handCardSocket: Flow<MsgSocketReceiver> =
        getSocketClient().filterBase
            .filterType(9, 1000L)

    /**
     * Called on every non-empty data emission and returns at once while a listener is active. A
     * finished or cancelled job is cancelled again and then replaced.
     */
    private fun listenSocket() {
        NSLog("HandCardListRepository listen Socket check")
        if (_handCardSocketJob.xCheckActive()) return
        _handCardSocketJob?.cancel()
        NSLog("HandCardListRepository collect Socket")
        _handCardSocketJob = _handCardSocket.xSafeCollectIn(scope) {
            NSLog("HandCardListRepository socket isAll=${it.isAll}")
            // JSON parsing and the rebuilds run on the Default dispatcher, away from the caller's
            // thread.
            withContext(Dispatchers.Default) {
                // A missing payload or a failed parse yields null, which skips both the update and
                // the statistics reload.
                val list: List<HandCardNetModel>? = try {
                    when {
                        it.retData != null -> {
                            GSON.fromJson(
                                it.retData,
                                object : TypeToken<List<HandCardNetModel>>() {}.type
                            )
                        }

                        else -> null
                    }
                } catch (e: Throwable) {
                    Log.w("safeRun-Error", e)
                    null
                }
                if (list != null) {
                    if (it.isAll == true) {
                        _handData.update { _ ->
                            xToHandCodeData(list)
                        }
                    } else {
                        // Each received card replaces the existing card with the same Id. Cards
                        // whose Id is not already present are dropped, and every card in the
                        // message causes its own full rebuild.
                        list.forEach { n ->
                            _handData.update { v ->
                                xToHandCodeData(v.netData.map { i ->
                                    when (i.Id) {
                                        n.Id -> n
                                        else -> i
                                    }
                                })
                            }
                        }
                    }
                    // Reloads the page statistics after any socket message that parsed to a list,
                    // whether it was a full or a partial update.
                    HandPageVM.loadStaticsApiData(App.instance)
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Cards in states 1, 3 and 5 are left out of NotSettleData.
         */
        private val notSettleFltList = setOf(1, 3, 5)
        private val initDataValue = mutableListOf<HandCardNetModel>()
    }
}
