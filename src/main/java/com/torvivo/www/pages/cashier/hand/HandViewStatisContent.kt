/*
 * Draws the statistics view as one grid item, with the cashier bar's horizontal padding and 8 dp
 * of space beneath it.
 */
package com.torvivo.www.pages.cashier.hand

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.pages.cashier.CashierManageCommon

class HandViewStatisContent(val vm: HandPageVM) {
    @Composable
    fun LazyGridItemScope.Content() {
        // The first padding sets zero vertical space, so the second padding alone decides the
        // bottom gap.
        StatisView(
            vm,
            Modifier.padding(horizontal = CashierManageCommon.opBarPaddingH, vertical = 0.dp)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
        )
    }
}
