package com.torvivo.www.pages.cashier.tech

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Maps a grid index to the span of the item at that index. */
fun <T> ItemSpanLookup(
    span: (LazyGridItemSpanScope, item: T) -> GridItemSpan,
    items: List<T>
): (LazyGridItemSpanScope, index: Int) -> GridItemSpan
                              = lambda@ { scope, idx -> span(scope, items[idx]) }
