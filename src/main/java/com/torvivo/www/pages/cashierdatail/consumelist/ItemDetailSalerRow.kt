/*
 * Draws the label and value for the seller inside a Row, the same way as the other detail rows.
 * The label takes labelFtStyle, and vd.saler takes cntFtStyle.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ItemDetailSalerRow(
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {
    @Composable
    operator fun RowScope.invoke() {
        // labelWidth is read as dp: 80f gives an 80 dp label. Rows built with the same width
        // therefore start their values at the same x.
        BasicText(
            modifier = Modifier.width(labelWidth.dp),
            text = "推销员",
            style = labelFtStyle,
        )
        // The value has no width modifier, so it takes its own text width after the label.
        BasicText(
            text = vd.saler,
            style = cntFtStyle,
        )


    }
}
