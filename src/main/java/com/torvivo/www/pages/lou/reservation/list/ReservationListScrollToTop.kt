/*
 * Jumps the list to its first item at once, without animation.
 */
package com.torvivo.www.pages.lou.reservation.list

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollListToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
