/*
 * Draws one detail line of a group-buy verification list item: a fixed-width 补差 label, then the
 * item's buCha amount formatted by getAmountStr. An instance can be passed anywhere a Row content
 * lambda is expected.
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

import com.torvivo.www.pages.lou.report.getAmountStr

/**
 * Lint expects Unit-returning composables to start with a capital letter, but the overriding
 * invoke cannot be renamed, so the check is silenced.
 */
@SuppressLint("ComposableNaming")
class ItemDetailBuChaRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,

    ) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        BasicText(
            text = "补差",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle
        )

        BasicText(
            text = getAmountStr(vd.buCha),
            style = cntFtStyle,
        )
    }
}
