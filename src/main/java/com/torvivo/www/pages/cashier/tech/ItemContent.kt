package com.torvivo.www.pages.cashier.tech

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Grid cell for the tech item at the given index; clicks go to [vm]. */
fun ItemContent(
    items: List<TechItemVD>,
    vm: TechPageVM
): @Composable LazyGridItemScope.(Int) -> Unit = { i ->
    val vd = items[i]
    val onClick = remember(vm) { { it: TechItemVD -> vm.onListItemClick(it, vm) } }

    TechItem(vd, onClick = onClick)
}
