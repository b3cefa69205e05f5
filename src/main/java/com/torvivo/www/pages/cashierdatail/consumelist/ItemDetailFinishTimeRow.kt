/*
 * Draws the finish-time label at a fixed width into a row the caller supplies, followed by the
 * item's end time.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal class ItemDetailFinishTimeRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntFtStyle: TextStyle,
) {

    @Composable
    operator fun invoke(itemRow: RowScope) {
        // 完成时间
        BasicText("完成时间", Modifier.width(labelWidth), style = labelFtStyle)
        // Unfinished items get no value text, so the row shows only its label.
        if (vd.d.xIsShangPinWanCheng) {
            BasicText(vd.shangPinEndTime, style = cntFtStyle)
        }
    }


}
