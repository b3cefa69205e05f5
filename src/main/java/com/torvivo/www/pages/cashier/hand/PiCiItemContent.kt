/*
 * Draws one batch group row: the item must be a pair of a string pair and its HandItemVD list, and
 * it is passed on with its index.
 */
package com.torvivo.www.pages.cashier.hand

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvivo.www.common.model.net.HandCardNetModel

class PiCiItemContent(
    val items: List<Any?>,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val pair = items[index] as Pair<Pair<String, String>, List<HandItemVD>>
        PiCiGroupItem(pair, index)
    }
}
