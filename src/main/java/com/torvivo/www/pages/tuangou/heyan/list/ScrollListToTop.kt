/*
 * Suspending jump, with no animation, to the very top of the first item.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollListToTop() {
    this.scrollToItem(0, 0)
}
