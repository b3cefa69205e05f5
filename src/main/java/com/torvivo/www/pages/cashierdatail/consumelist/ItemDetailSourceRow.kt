/*
 * Draws the order-source line inside a Row: a label of fixed width, then vd.d.SysStr beside it.
 * Each style comes from the caller, and the label width is given in dp.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ItemDetailSourceRow(
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {
    @Composable
    operator fun RowScope.invoke(){
        BasicText(
            modifier = Modifier.width(labelWidth.dp),
            text = "订单来源",
            style = labelFtStyle,
        )
        // SysStr is passed straight through with no null fallback, unlike roomCode and cTime in
        // the sibling rows.
        BasicText(
            text = vd.d.SysStr,
            style = cntFtStyle,
        )

    }
}
