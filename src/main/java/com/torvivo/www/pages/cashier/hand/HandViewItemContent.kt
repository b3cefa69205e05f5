/*
 * Draws one grid cell: the item at the index must be a HandItemVD, and its click goes to the view
 * model.
 */
package com.torvivo.www.pages.cashier.hand

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HandViewItemContent(
    val items: List<Any?>,
    val vm: HandPageVM
) {
    @Composable
    fun LazyGridItemScope.Item(index: Int) {
        val vd = items[index] as HandItemVD

        // Keyed on vm, so the same callback instance is reused across recompositions.
        val onClick = remember(vm) { vm::onListItemClick }
        HandItem(vd, onClick)
    }
}
