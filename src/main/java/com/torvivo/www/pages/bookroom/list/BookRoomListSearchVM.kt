/*
 * Holds the search text and result list as Compose state for the booking-room search screen.
 * loadData cancels any running request, queries, and replaces list with the converted results.
 * Focusing the search field cancels the request, empties the list and resets the view status. Once
 * onCreate has run, edit and finish events trigger a reload.
 */
package com.torvivo.www.pages.bookroom.list

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import com.torvivo.www.AppEvents
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.utils.AuthResult
import kotlinx.coroutines.Job

class BookRoomListSearchVM : BaseComposeVM() {
    val commonCase by lazy { BookRoomListCommonCase(this) }
    var searchText by mutableStateOf("")
        private set

    var list by mutableStateOf(listOf<BookRoomItemVD>())
        private set

    private fun initVM() {
        doInitOnce {
            // vm初始化代码块一次
            xOnEvent(AppEvents.bookRoomEditEvents) { loadData() }
            xOnEvent(AppEvents.bookRoomFinishEvents) { loadData() }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    fun onSearchTextChange(value: String) {
        searchText = value
    }

    fun onSearchTextFocused() {
        cancelRefreshData()
        clearData()
        viewStatusInit()
    }


    private var netJob: Job? = null

    private fun clearData() {
        list = listOf()
    }

    private fun cancelRefreshData() {
        netJob?.cancel()
    }

    fun loadData() {
        // Cancelling first keeps a slower earlier response from overwriting newer results.
        cancelRefreshData()
        // Blank text is sent as a null query, so typing only spaces lists without a filter.
        netJob = netClient.getBookRoomList(query = searchText.takeIf { it.isNotBlank() }).xSafeCollectNetLoad { res ->
            list = with(BookRoomListCommonCase) { res.xToVDList() }
        }
    }

    private var authResultWJXF = AuthResult.NO
    private fun checkAuth() {
        Log.d("checkAuth","checkAuth")
        authResultWJXF = authCheckResult("APP_LP_FJ_SPXF")
    }

}
