/*
 * Draws an action button for one booking item, and a click passes that item to the optional
 * callback.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BookDoneButtonContent(
    private val onBookDoneClick: ((BookRoomItemVD) -> Unit)?,
    private val vd: BookRoomItemVD
) {
    @Composable
    operator fun invoke() {
        // The lambda is rebuilt only when the callback or the item changes, and a null callback
        // makes each click do nothing.
        val onClick: () -> Unit = remember(onBookDoneClick, vd) {
            {
                onBookDoneClick?.invoke(vd)
            }
        }
        ActionButton("预定入客", Modifier, true, onClick)
    }
}
