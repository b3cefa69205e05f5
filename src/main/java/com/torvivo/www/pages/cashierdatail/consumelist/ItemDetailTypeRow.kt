/*
 * Draws the consumption-type label at a fixed width in the caller's row, followed by the item's
 * type name.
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
 * 消费类型
 */
internal class ItemDetailTypeRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {


    @Composable
    operator fun invoke(itemRow: RowScope) {
        // 消费类型
        BasicText("消费类型", Modifier.width(labelWidth), style = labelFtStyle)
        // The type name is shown with no null or flag check, in the shared content style.
        BasicText(vd.itemTypeName, style = cntFtStyle)
    }
}
