/*
 * Draws a fixed-width label next to the item's techInfo text inside the caller's Row, styling each
 * with the label and content styles the caller passes in.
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
fun RowScope.TechNameRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    cntFtStyle: TextStyle,
    vd: ConsumeItemVD,
) {
    BasicText(
        modifier = Modifier.width(labelWidth),
        text = "服务技师",
        style = labelFtStyle
    )
    // No weight is set, so this text is measured after the label and takes only the width it
    // needs.
    BasicText(
        text = vd.techInfo,
        style = cntFtStyle
    )
}
