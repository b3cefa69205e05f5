/*
 * Backs a room-booking list screen with two separate input paths. Changes to the only-mine toggle
 * or the time filter reload data from the network. Changes to the booking state or the sort
 * re-filter the cached result locally, with no network call. loadData stores the mapped response
 * in _netList and then calls updateFilteredList, which publishes filteredList. initVM wires these
 * paths when the lifecycle reaches onCreate, and edit or finish events from elsewhere also trigger
 * a reload.
 */
package com.torvivo.www.pages.bookroom.list

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.model.net.BookRoomState
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.AppTimeUtils.xAddDaysMillis
import com.torvivo.www.utils.AppTimeUtils.xDayStartMillis
import com.torvivo.www.utils.AppTimeUtils.xToServerApiTimeStr
import com.torvivo.www.utils.AuthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BookRoomListMainVM : BaseComposeVM() {
    val commonCase by lazy { BookRoomListCommonCase(this) }

    /**
     * Server-side filter: getQueryTime turns it into the start and end bounds sent with each load.
     */
    var filterTimeState by mutableStateOf(BookRoomListCommon.initFilterTimeState)
        private set

    /**
     * Local filter only. Null lets every item through; any other value keeps only items whose
     * d.State equals its value.
     */
    var bookRoomState by mutableStateOf<BookRoomState?>(BookRoomState.PENDING)

    /**
     * first is the field to sort by; second is true for descending order. The default is newest
     * creation time first.
     */
    private var sortTime by mutableStateOf(BookRoomListCommon.SortTimeType.CREATE_TIME to true)

    var isOnlyMine by mutableStateOf(true)
        private set


    /**
     * Unfiltered result of the latest successful load. It is replaced as a whole and never changed
     * in place, so updateFilteredList can read it at any time.
     */
    private var _netList: List<BookRoomItemVD> = emptyList()

    var filteredList by mutableStateOf(emptyList<BookRoomItemVD>())
        private set

    /**
     * Kept so a new load cancels the one still running, and an older, slower response cannot
     * overwrite a newer one.
     */
    private var netJob: Job? = null

    /**
     * Serializes updateFilteredList, which runs both from the sort/state flow and after each load,
     * so two computations never interleave their writes to filteredList.
     */
    private val filterMutex = Mutex()

    private var authResultWJXF: AuthResult = AuthResult.NO

    private fun initVM() {
        // Each combine emits Unit, so only the fact that something changed matters.
        // xThrottleLatest(300) limits how often quick toggles fire a reload or re-filter.
        doInitOnce {
            /**列表显示条件*/
            combine(
                *arrayOf(
                    snapshotFlow { isOnlyMine },
                    snapshotFlow { filterTimeState },
                )
            ) { Unit }.xThrottleLatest(300)
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
                .xSafeCollectIn(viewModelScope, null) {
                    loadData()
                }

            /**列表筛选排序*/
            combine(
                *arrayOf(
                    snapshotFlow { bookRoomState },
                    snapshotFlow { sortTime },
                )
            ) { Unit }.xThrottleLatest(300)
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
                .xSafeCollectIn(viewModelScope, null) {
                    updateFilteredList()
                }

            // Edits and finishes change server data, so the list is fetched again with the current
            // filters.
            AppEvents.bookRoomEditEvents.xOnEvent {
                loadData()
            }
            AppEvents.bookRoomFinishEvents.xOnEvent {
                loadData()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    fun filterTimeSave(value: BookRoomListCommon.FilterTimeState) {
        filterTimeState = value
    }

    /**
     * Returns the direction when timeType is the active sort, else null. For example, with
     * (ARRIVE_TIME, false) it gives false for ARRIVE_TIME and null for CREATE_TIME.
     */
    fun isSortTimeChecked(timeType: BookRoomListCommon.SortTimeType): Boolean? {
        return if (sortTime.first == timeType) {
            sortTime.second
        } else {
            null
        }
    }

    /**
     * Clicking the active field flips its direction; clicking the other field switches to it in
     * descending order. For example, (CREATE_TIME, true) becomes (CREATE_TIME, false), or
     * (ARRIVE_TIME, true).
     */
    fun sortTimeClick(timeType: BookRoomListCommon.SortTimeType) {
        sortTime =
            if (sortTime.first == timeType) {
                sortTime.copy(second = !sortTime.second)
            } else {
                timeType to true
            }
    }

    fun onlyMineClick() {
        isOnlyMine = !isOnlyMine
    }

    fun onAddClick() {
        getActivity()?.let {
            AppNav.navToBookRoomAdd(it)
        }
    }

    /**
     * Inputs are copied to locals before the switch to Dispatchers.Default, so one filter pass
     * uses a single consistent set of values even if the state changes meanwhile.
     */
    suspend fun updateFilteredList(): Unit = filterMutex.withLock {
        val sourceList = _netList
        val targetState = bookRoomState
        val targetSort = sortTime
        filteredList = withContext(Dispatchers.Default) {
            // The four branches differ only in the sort key and its direction; each filters by
            // state first.
            when (targetSort.first) {
                BookRoomListCommon.SortTimeType.CREATE_TIME -> {
                    if (targetSort.second) {
                        sourceList.asSequence()
                            .filter {
                                targetState == null || targetState.value == it.d.State
                            }
                            .sortedByDescending { it.d.OptTime }
                    } else {
                        sourceList.asSequence()
                            .filter {
                                targetState == null || targetState.value == it.d.State
                            }
                            .sortedBy { it.d.OptTime }
                    }
                }

                BookRoomListCommon.SortTimeType.ARRIVE_TIME -> {
                    if (targetSort.second) {
                        sourceList.asSequence()
                            .filter {
                                targetState == null || targetState.value == it.d.State
                            }
                            .sortedByDescending { it.d.ArrivalTime }
                    } else {
                        sourceList.asSequence()
                            .filter {
                                targetState == null || targetState.value == it.d.State
                            }
                            .sortedBy { it.d.ArrivalTime }
                    }
                }
            }.toList()
        }
    }

    fun loadData() {
        // 取消上一次加载任务
        netJob?.cancel()

        // Either bound can be null, for example a RangeTime with an unset date.
        val (sMs, eMs) = getQueryTime()
        netJob = getNetClient().getBookRoomList(
            bookerCode = if (isOnlyMine) {
                getUser().code
            } else {
                null
            },
            sTime = sMs.xToServerApiTimeStr(),
            eTime = eMs.xToServerApiTimeStr()
        ).xSafeCollectNetLoad {
            // Mapping runs off the main thread. updateFilteredList then applies whatever state and
            // sort are current at that moment.
            this@BookRoomListMainVM._netList = withContext(Dispatchers.Default) {
                with(BookRoomListCommonCase) { it.xToVDList() }
            }
            updateFilteredList()
        }
    }

    /**
     * The end bound is exclusive. For RangeTime with the same sTime and eTime day, the window runs
     * from that day's 00:00 to the next day's 00:00. Among the fixed options, DAYS_7 passes -6 and
     * DAYS_3 passes -2, one less than their day count.
     */
    private fun getQueryTime(): Pair<Long?, Long?> {
        val ft = filterTimeState
        //开始时间使用该天00:00:00.000，结束时间使用次日00:00:00.000
        return when (ft) {
            is BookRoomListCommon.FilterTimeState.FixTime -> {
                when (ft.timeType) {
                    BookRoomListCommon.FixTimeType.DAYS_7 -> {
                        AppTimeUtils.getDayStartRangeFromToday(-6)
                    }

                    BookRoomListCommon.FixTimeType.DAYS_3 -> {
                        AppTimeUtils.getDayStartRangeFromToday(-2)
                    }

                    BookRoomListCommon.FixTimeType.YESTERDAY -> {
                        AppTimeUtils.getDayStartRangeFromToday(0, -1)
                    }

                    BookRoomListCommon.FixTimeType.TODAY -> {
                        AppTimeUtils.getDayStartRangeFromToday()
                    }
                }
            }

            is BookRoomListCommon.FilterTimeState.RangeTime -> {
                // A null date stays null, so that side of the range is left open to whatever
                // getNetClient sends for null.
                Pair(
                    ft.sTime?.xDayStartMillis(),
                    ft.eTime?.xDayStartMillis()?.xAddDaysMillis(1)
                )
            }
        }
    }

    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")
        // Stores the result for this permission code in authResultWJXF.
        authResultWJXF = authCheckResult("APP_LP_FJ_SPXF")
    }
}
