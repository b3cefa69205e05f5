/*
 * Draws the linked package line: a fixed-width label, then a light gray rounded card that fills
 * the rest of the Row. The card shows the package item's name on a single line, above a row
 * holding its price text and its item type name.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torvivo.www.common.ui.widget.AppTextSingleLine
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

@Composable
fun RowScope.ItemNameAndPriceRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    taoCanVD: ConsumeItemVD,
) {
    BasicText(
        modifier = Modifier.width(labelWidth),
        text = "关联套餐",
        style = labelFtStyle
    )
    // weight(1f) needs the RowScope receiver and gives the card all the width left after the
    // label. Background is applied before padding, so the 12dp inset sits inside the card.
    Column(
        modifier = Modifier
            .weight(1f)
            .background(color = "#F2F2F2".xToComposeColor(), shape = AppShapes.shapeRC10)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null itemName shows as an empty line instead of failing.
        AppTextSingleLine(
            text = taoCanVD.d.itemName ?: "",
            style = with(AppTextStyles) { txSty.s14.c33.wBold }
        )
        AppSpacerV(8)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price takes the remaining width, which pushes the type name to the card's right
            // edge.
            BasicText(
                modifier = Modifier.weight(1f),
                text = taoCanVD.priceStr,
                style = with(AppTextStyles) { txSty.s14.c("#D43030".xToComposeColor()) }
            )
            BasicText(
                text = taoCanVD.itemTypeName,
                style = with(AppTextStyles) { txSty.s14.c33 }
            )
        }
    }
}
