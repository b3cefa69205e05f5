/*
 * Builds the hand-card row: a fixed-width label, then the handCardCode from the item's data. When
 * the code is null, an empty string is shown, so the label still appears with a blank value.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Row content of the item detail dialog showing the service hand card code.
 */
class ServiceHandCardCell(
    private val labelWidth: Dp,
    private val labelStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntStyle: TextStyle,
) {

    @Composable
    fun RowScope.Content() {
        BasicText(
            text = "服务手牌",
            modifier = Modifier.width(labelWidth),
            style = labelStyle
        )
        // The caller's content style is applied unchanged.
        BasicText(
            text = vd.d.handCardCode ?: "",
            style = cntStyle,
        )
    }
}
