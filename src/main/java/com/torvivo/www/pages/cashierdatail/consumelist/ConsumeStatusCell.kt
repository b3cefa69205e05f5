/*
 * Builds the consume-status row for one item: a fixed-width label, then either a coloured rounded
 * badge taken from the item's status mark or a blue fallback hint. The class only holds the styles
 * and item data, and Content is a RowScope extension, so it must be called from inside a Row.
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

/**
 * Row content of the item detail dialog showing the consume status: the item's status mark,
 * or a pending-checkout hint when it has none.
 */
class ConsumeStatusCell(
    private val labelWidth: Dp,
    private val labelStyle: TextStyle,
    private val vd: ConsumeItemVD,
    private val cntStyle: TextStyle,
) {

    @Composable
    fun RowScope.Content() {
        // When every cell gets the same labelWidth, the value columns of stacked rows start at the
        // same horizontal position.
        BasicText(
            text = "消费状态",
            modifier = Modifier.width(labelWidth),
            style = labelStyle
        )

        // The let block returns Unit, so the elvis branch runs only when statusMark is null.
        vd.statusMark?.let { mark ->
            BasicText(
                text = mark.name,
                modifier = Modifier
                    .background(
                        color = mark.bgClr,
                        shape = AppShapes.shapeRC4
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                style = with(AppTextStyles) { txSty.s12.cFF.wBold },
            )
        } ?: run {
            // The hint reuses the caller's content style with only the colour replaced, so its
            // size and weight match the other value texts.
            BasicText(
                text = "待结账",
                style = with(AppTextStyles) { cntStyle.c("#2A82E4".xToComposeColor()) },
            )
        }
    }
}
