/*
 * Holds the search screen's state: the query text and the result list are Compose state that the
 * UI reads. loadData cancels any earlier request before sending the query, and reservation update
 * events trigger a reload with the current text.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import kotlinx.coroutines.Job

class ReservationListSearchVM : BaseComposeVM() {
    private fun initVM() {
        doInitOnce {
            xOnEvent(
                AppEvents.reservationUpdateEvents,
            ) {
                // Reruns the current query whenever a reservation update event arrives, so changes
                // made elsewhere appear in the results.
                loadData()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    val commonCase by lazy {
        ReservationListCommonCase(this)
    }

    var searchText by mutableStateOf("")
        private set

    var list by mutableStateOf(listOf<ReservationItemVD>())
        private set

    fun onSearchTextChange(value: String) {
        searchText = value
    }

    /**
     * Focusing the search box drops the pending request before clearing, so a late response cannot
     * refill the emptied list.
     */
    fun onSearchTextFocused() {
        cancelRefreshData()
        clearData()

        viewStatusInit()
    }

    private fun clearData() {
        list = listOf()
    }

    /**
     * Only the latest request's job is kept, and both loadData and onSearchTextFocused cancel it.
     */
    private var netJob: Job? = null

    private fun cancelRefreshData() {
        netJob?.cancel()
    }

    fun loadData() {
        cancelRefreshData()
        // A blank query such as "  " is sent as null instead of the spaces.
        netJob = netClient.getReservationList(
            query = searchText.ifBlank { null },
        ).xSafeCollectNetLoad {
            list = with(ReservationListCommonCase) { it.xToVDList() }
        }
    }
}
