package com.torvivo.www.pages.lou.reservation.list

import android.app.Activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.torvivo.www.nav.AppNavCompose
import com.torvivo.www.utils.getJsonStr

class ReservationListContent(
    private val listState: LazyListState,
    private val list: List<ReservationItemVD>,
    private val case: ReservationListCommonCase,
    private val nav: NavHostController,
    private val activity: Activity?,
) {
    @Composable
    operator fun invoke(it: List<ReservationItemVD>) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 20.dp),
        ) {
            // Each row is keyed by its id, or by its position when it has none, so row state stays
            // with its item when the list changes; Compose requires these keys to be unique.
            itemsIndexed(it, key = { index, item -> item.d.Id ?: index }) { _, vd ->
                ListItem(
                    vd = vd,
                    case = case,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                    onDone = { item ->
                        with(AppNavCompose) { nav.xNavToReservationDone(activity, item.d.getJsonStr()) }
                    },
                )
            }
        }
    }
}
