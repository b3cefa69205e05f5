/*
 * Backs the reservation list screen by holding a time filter, a status filter and an only-mine
 * toggle as Compose state. A change to the time filter reloads the list from the server through
 * loadData. That call converts the response into items, keeps them unfiltered in _netList, and
 * then calls updateFilteredList to publish the status-matched subset in filteredList. A change to
 * the status only re-runs the local filter on the list already loaded. initVM wires these flows
 * from onCreate, and reservation update events also trigger a reload.
 */
package com.torvivo.www.pages.lou.reservation.list

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.EnumReservationStatus
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.common.model.net.ResReservationList
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.nav.AppNav
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.AuthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReservationListMainVM : BaseComposeVM() {

    /**
     * Holds the running list request; loadData cancels it before starting another, so a slower
     * earlier response cannot overwrite _netList after a newer one.
     */
    private var netJob: Job? = null

    /**
     * Serializes updateFilteredList, so a status change and a finished load cannot interleave
     * their reads of _netList and writes of filteredList.
     */
    private val filterMutex = Mutex()

    val commonCase by lazy {
        ReservationListCommonCase(this)
    }

    var filterTimeState by mutableStateOf(ReservationListCommon.initFilterTimeState)
        private set

    var reservationStatus: EnumReservationStatus? by mutableStateOf(
        value = EnumReservationStatus.PENDING
    )

    var isOnlyMine by mutableStateOf(true)
        private set

    /**
     * Unfiltered result of the last load; a plain var that Compose does not observe, so only the
     * assignment to filteredList redraws the screen.
     */
    private var _netList = emptyList<ReservationItemVD>()
    var filteredList by mutableStateOf(emptyList<ReservationItemVD>())
        private set

    private var authResultWJXF = AuthResult.NO

    /**
     * snapshotFlow emits the current value when collection starts, so the first collector loads
     * data right away; the empty combine lambda turns each change into a bare signal.
     */
    private fun initVM() = doInitOnce {
        // Reload from the server whenever the time filter changes
        combine(snapshotFlow { filterTimeState }) { }
            .xThrottleLatest(300L)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
            .xSafeCollectIn(viewModelScope, null) {
                loadData()
            }

        // Re-filter the loaded list locally whenever the status changes
        combine(snapshotFlow { reservationStatus }) { }
            .xThrottleLatest(300L)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
            .xSafeCollectIn(viewModelScope, null) {
                updateFilteredList()
            }

        // A reservation change elsewhere reloads the list with the current time filter.
        AppEvents.reservationUpdateEvents.xOnEvent {
            loadData()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()


    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    fun filterTimeSave(value: ReservationListCommon.FilterTimeState) {
        filterTimeState = value
    }

    fun onlyMineClick() {
        isOnlyMine = !isOnlyMine

    }

    fun onAddClick() {
        activity?.let {
            AppNav.navToReservationAdd(it)
        }
    }

    /**
     * Reads _netList and reservationStatus once before switching to Default, so the filter runs on
     * one consistent pair; a null status keeps every item, while a set status drops items whose
     * ComeState is null or differs from its v.
     */
    private suspend fun updateFilteredList(): Unit = filterMutex.withLock {
        val list = _netList
        val status = reservationStatus
        val newList = withContext(Dispatchers.Default) {
            list.asSequence().filter { reservationItemVD ->
                status?.let {
                    val comeState = reservationItemVD.d.ComeState
                    val filterResult = comeState != null && it.v == comeState
                    filterResult
                } ?: true

            }.toList()

        }
        // Assigned after withContext returns, so the state write happens on the caller's
        // dispatcher.
        filteredList = newList
    }

    fun loadData() {
        netJob?.cancel()
        val loadDataGetQueryTime = loadDataGetQueryTime(this)
        val startDay = loadDataGetQueryTime.first
        val endDay = loadDataGetQueryTime.second
        netJob = netClient.getReservationList(
            with(AppTimeUtils) { startDay.xToServerApiTimeStr() },
            with(AppTimeUtils) { endDay.xToServerApiTimeStr() }
        ).xSafeCollectNetLoad { result: ResReservationList ->
            _netList = withContext(Dispatchers.Default) {
                with(ReservationListCommonCase) { result.xToVDList() }
            }
            updateFilteredList()
        }
    }

    /**
     * Turns the time filter into a start and end pair in millis; for fixed ranges the count passed
     * is one less than the named span, so DAYS_7 passes 6 and TODAY uses the default argument.
     */
    private fun loadDataGetQueryTime(vm: ReservationListMainVM)
            : Pair<Long?, Long?> {

        val value = vm.filterTimeState
        return when (value) {
            is ReservationListCommon.FilterTimeState.FixTime -> {
                when (value.timeType) {
                    ReservationListCommon.FixTimeType.DAYS_7 -> {
                        AppTimeUtils.getDayStartRangeFromToday(6)
                    }

                    ReservationListCommon.FixTimeType.DAYS_3 -> {
                        AppTimeUtils.getDayStartRangeFromToday(2)
                    }

                    ReservationListCommon.FixTimeType.TOMORROW -> {
                        AppTimeUtils.getDayStartRangeFromToday(dayCount = 1)
                    }

                    ReservationListCommon.FixTimeType.TODAY -> {
                        AppTimeUtils.getDayStartRangeFromToday()
                    }
                }
            }

            is ReservationListCommon.FilterTimeState.RangeTime -> {
                val startMillis = value.sTime?.let {
                    with(AppTimeUtils) { it.xDayStartMillis() }
                }
                val end = value.eTime?.let {
                    with(AppTimeUtils) { it.xDayStartMillis() }
                }
                // The end bound is the start of the day after the selected end day
                val endMillis = end?.let {
                    with(AppTimeUtils) { it.xAddDaysMillis(1) }
                }
                return Pair(startMillis, endMillis)
            }
        }
    }

    private fun checkAuth() {
        Log.d("checkAuth", "checkAuth")
        // Stores the check result for the key in authResultWJXF.
        authResultWJXF = authCheckResult("APP_LP_FJ_SPXF")
    }

}
