/*
 * Draws the 券码 detail line of a verification list item: a label of labelWidth, then the item's
 * tgCode shown as given.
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

/**
 * Because the class implements the composable function type, a caller can hand an instance
 * straight to a Row as its content.
 */
@SuppressLint("ComposableNaming")
class ItemDetailCodeRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,

    ) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The shared labelWidth keeps this row's value column lined up with the neighbouring
        // detail rows.
        BasicText(
            text = "券码",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle
        )

        BasicText(
            text = vd.tgCode,
            style = cntFtStyle,
        )
    }
}
