/*
 * Renders the reservation search screen, wiring the search bar's text, focus, submit and progress
 * to ReservationListSearchVM and showing its results through ReservationListPage. Submitting a
 * search and refreshing the list both call loadData, and cancel pops the back stack.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.torvivo.www.compose.widget.AppSearchPage

@Composable
fun ReservationListSearchPage(vm: ReservationListSearchVM, nav: NavHostController,) {
    // remember(vm) keeps one lambda instance across recompositions, so the search bar and the list
    // page get a stable callback that is rebuilt only when a different VM is passed.
    val onRefresh = remember(vm) {
        {
            vm.loadData()
        }
    }
    AppSearchPage(
        searchText = vm.searchText,
        onSearchTextChange = vm::onSearchTextChange,
        onSubmit = onRefresh,
        searchHint = "电话/姓名/预约人/房间",
        onSearchTextFocused = vm::onSearchTextFocused,
        onCancel = remember(nav) { { nav.popBackStack() } },
        showSubmitProgress = vm.isSubmitting,
    ) {
        val list = vm.list
        // The list state is created here rather than inside ReservationListPage so that the effect
        // below can reset its scroll position.
        val rememberLastState = rememberLazyListState()
        // Jump back to the top whenever a new result list arrives
        LaunchedEffect(list) {
            // The effect restarts only when the new list is unequal to the previous one, so a
            // reload that returns identical results keeps the current scroll.
            rememberLastState.scrollToItem(0)
        }
        ReservationListPage(
            viewStatus = vm.loadViewStatus,
            list = list,
            case = vm.commonCase,
            modifier = Modifier.fillMaxSize(),
            onRefresh = onRefresh,
            nav = nav,
            state = rememberLastState,
            activity = vm.activity,
        )
    }
}
