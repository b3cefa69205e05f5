/*
 * Jumps the pager straight to the given page, without animation.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.pager.PagerState

suspend fun scrollPagerToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
