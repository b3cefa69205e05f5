/*
 * Draws the 核验时间 detail line: a label of labelWidth, then heYanTime exactly as the view data holds
 * it, with no date formatting done here.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@SuppressLint("ComposableNaming")
class ItemDetailHeYanTimeRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,

    ) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Only the label gets a fixed width, and the value text takes whatever width the Row
        // leaves after it.
        BasicText(
            text = "核验时间",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle
        )

        BasicText(
            text = vd.heYanTime,
            style = cntFtStyle,
        )
    }
}
