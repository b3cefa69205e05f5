/*
 * Draws the unit-price label at a fixed width into the caller's row, followed by the item's
 * formatted price string.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.torvivo.www.compose.AppTextStyles

internal class ItemDetailPriceRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {

    @Composable
    operator fun invoke(itemRow: RowScope) {
        // 消费单价
        BasicText("消费单价", Modifier.width(labelWidth), style = labelFtStyle)
        // The price keeps the caller's content style, with its colour changed through cRed from
        // AppTextStyles.
        BasicText(vd.priceStr, style = with(AppTextStyles) { cntFtStyle.cRed })
    }
}
