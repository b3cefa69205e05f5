/*
 * Draws a fixed-width label beside the SKU name from the item's underlying data, inside the
 * caller's Row, with styles the caller supplies.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.SkuNameRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    cntFtStyle: TextStyle,
    vd: ConsumeItemVD
) {
    BasicText(
        modifier = Modifier.width(labelWidth),
        text = "下单规格",
        style = labelFtStyle
    )
    // SkuName may be null. In that case it renders as empty text, so only the label shows.
    BasicText(
        text = vd.d.SkuName ?: "",
        style = cntFtStyle
    )
}
