/*
 * Draws a fixed-width label beside the item's clock duration inside the caller's Row, using the
 * label and content styles the caller passes in.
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
fun RowScope.DurationRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    cntFtStyle: TextStyle,
    vd: ConsumeItemVD
) {
    // When callers pass the same labelWidth, the values line up across rows.
    BasicText(
        modifier = Modifier.width(labelWidth),
        text = "服务时长",
        style = labelFtStyle
    )
    BasicText(
        text = vd.clockDuration,
        style = cntFtStyle
    )
}
