/*
 * Jumps the list to its first item at once, with no animation, and must be called from a
 * coroutine.
 */
package com.torvivo.www.pages.bookroom.list

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
