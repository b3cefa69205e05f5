/*
 * Draws the room at a grid index as a RoomItem. Its click goes to the view model's onListItemClick
 * and is remembered per view model, so the handler is reused across recompositions.
 */
package com.torvivo.www.pages.cashier.room

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class RoomListItemContent(
    private val items: List<RoomItemVD>,
    private val vm: RoomPageVM,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val vd: RoomItemVD = items[index]
        RoomItem(vd, onClick = remember(vm) { vm::onListItemClick })
    }

}
