/*
 * Draws one labelled line of a consume item: a fixed-width label, then a rounded badge holding the
 * item's clock name. As a RowScope extension it can only be called inside a Row, which places both
 * texts side by side.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

@Composable
fun RowScope.ClockTypeRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: ConsumeItemVD
) {
    BasicText(
        modifier = Modifier.width(labelWidth),
        text = "上钟类型",
        style = labelFtStyle
    )
    // The background is red when isClockLun is false and dark gray when it is true. Padding comes
    // after background in the chain, so the color also fills the padded area around the name.
    BasicText(
        modifier = Modifier
            .background(
                color = if (!vd.isClockLun) "#FF0000".xToComposeColor()
                else "#5C5C5C".xToComposeColor(),
                shape = AppShapes.shapeRC4,
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        text = vd.clockName,
        style = with(AppTextStyles) { txSty.s12.cFF.wBold }
    )
}
