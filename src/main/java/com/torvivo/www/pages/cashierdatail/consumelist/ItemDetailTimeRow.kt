/*
 * Draws the order-time line inside a Row: a label of fixed width, then the time text read through
 * vd.d. Like the sibling rows, it takes the label width and both text styles from the caller.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ItemDetailTimeRow(
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {
    @Composable
    operator fun RowScope.invoke(){
        BasicText(
            modifier = Modifier.width(labelWidth.dp),
            text = "下单时间",
            style = labelFtStyle,
        )
        // A null cTime renders as empty text. The string is shown as stored, with no date
        // formatting here.
        BasicText(
            text = vd.d.cTime ?: "",
            style = cntFtStyle,
        )

    }
}
