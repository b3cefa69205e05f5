/*
 * Turns an item span function into a grid span lookup by index, running the function as an
 * extension on the given span scope.
 */
package com.torvivo.www.pages.cashier.hand

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class HandViewSpanLookup(private val span: LazyGridItemSpanScope.(item: Any?) -> GridItemSpan, private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = scope.span(items[index])
}
