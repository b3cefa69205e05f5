/*
 * Builds the booking-room search screen: search text, edits, submit and focus go to the view
 * model, and results render through BookRoomListPage. Cancel pops the back stack. The list scrolls
 * back to the top whenever the view model assigns a new list.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.torvivo.www.compose.widget.AppSearchPage

@Composable
fun BookRoomListSearchPage(vm: BookRoomListSearchVM, nav: NavHostController) {
    // One lambda serves both search submit and the list page's refresh, so both re-run the query
    // with the current searchText.
    val refresh = { vm.loadData() }
    AppSearchPage(
        searchText = vm.searchText,
        onSearchTextChange = vm::onSearchTextChange,
        searchHint = "房间号/预定人/电话",
        onSubmit = refresh,
        onCancel = { nav.popBackStack() },
        onSearchTextFocused = vm::onSearchTextFocused,
    ) {
        val list = vm.list
        val lazyState = rememberLazyListState()
        // Keyed on the list instance, so each new list, including the empty one set on focus,
        // restarts the effect.
        LaunchedEffect(list) { //列表变化时让列表回到顶部
            lazyState.scrollToItem(0)
        }
        BookRoomListPage(
            vm.loadViewStatus,
            list,
            vm.commonCase,
            Modifier.fillMaxSize(),
            lazyState,
            refresh, nav,vm.activity
        )
    }
}
