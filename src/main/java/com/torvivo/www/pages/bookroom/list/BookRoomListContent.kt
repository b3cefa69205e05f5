/*
 * Renders booking items as a padded lazy column whose scroll position lives in the supplied list
 * state. Each row is a booking item card. Clicking a card navigates to the done screen for the
 * clicked item's group id and passes the activity along.
 */
package com.torvivo.www.pages.bookroom.list

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.torvivo.www.nav.AppNavCompose

class BookRoomListContent(
    private val listState: LazyListState,
    private val list: List<BookRoomItemVD>,
    private val case: BookRoomListCommonCase,
    private val nav: NavHostController,
    private val activity: Activity?
) {
    @Composable
    operator fun invoke(it: List<BookRoomItemVD>) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 20.dp)
        ) {
            // Rows come from the invoke argument, not from the constructor's list. With no key
            // given, Compose identifies rows by their position.
            items(it) { vd ->
                BookRoomItem(vd, case, Modifier.padding(vertical = 4.dp)) { item ->
                    with(AppNavCompose) { nav.xNavToBookRoomDone(activity, item.d.GroupId) }
                }
            }
        }
    }
}
