/*
 * Draws one label and value pair inside a Row: a label of fixed width, then vd.itemCount beside it
 * in its own style. The caller supplies the width and both styles, and these must be a RowScope.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ItemDetailCountRow(
    private val labelWidth: Float,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {
    /**
     * This is a member extension on RowScope, so it can run only where both this object and a
     * RowScope are receivers, such as inside a Row's content.
     */
    @Composable
    operator fun RowScope.invoke(){
        BasicText(
            modifier = Modifier.width(labelWidth.dp),
            text = "消费数量",
            style = labelFtStyle,
        )
        BasicText(
            text = vd.itemCount,
            style = cntFtStyle,
        )

    }

}
