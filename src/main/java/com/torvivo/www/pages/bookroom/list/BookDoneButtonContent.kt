package com.torvivo.www.pages.bookroom.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class BookDoneButtonContent(
    private val onBookDoneClick: ((BookRoomItemVD) -> Unit)?,
    private val vd: BookRoomItemVD
) {
    @Composable
    operator fun invoke() {
        // Keyed on both inputs, so the button keeps the same lambda until the callback or item
        // changes. A null callback makes the click do nothing.
        val onClick = remember(onBookDoneClick, vd) {
            {
                onBookDoneClick?.invoke(vd)
            }
        }
        ActionButton("预定入客", null, true, onClick)
    }
}
