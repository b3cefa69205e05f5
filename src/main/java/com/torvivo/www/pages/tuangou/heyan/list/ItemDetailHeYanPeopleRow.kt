/*
 * Draws the 核验人 detail line: a fixed-width label, then the item's heYanPeople text, unchanged, in
 * cntFtStyle.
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
class ItemDetailHeYanPeopleRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,

    ) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The label and the value are emitted in this order, so the label sits to the left of the
        // value in the calling Row.
        BasicText(
            text = "核验人",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle
        )

        // No fallback text is applied, so an empty heYanPeople leaves the value area blank.
        BasicText(
            text = vd.heYanPeople,
            style = cntFtStyle,
        )
    }
}
