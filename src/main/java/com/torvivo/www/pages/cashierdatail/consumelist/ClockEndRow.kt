/*
 * Draws one consume-item line: a fixed label beside the item's clock end time, placed side by side
 * by the enclosing Row.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal class ClockEndRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {

    /**
     * As a RowScope extension, Content can only be called inside a Row body.
     */
    @Composable
    fun RowScope.Content() {
        // The fixed labelWidth keeps the values aligned with other rows built with the same width.
        BasicText(
            text = "下钟时间",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle,
        )
        BasicText(
            text = vd.clockEndTime,
            style = cntFtStyle,
        )
    }

}
