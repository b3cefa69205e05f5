/*
 * Renders the paid-amount row of an item's details: a fixed-width "实收金额" label, then
 * vd.shiShouPrice formatted by getAmountStr. It extends RowScope, so it must be placed inside a
 * Row.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.lou.report.getAmountStr

@Composable
fun RowScope.ItemDetailPaidRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: TuanGouHeYanListItemVD,
    cntFtStyle: TextStyle
) {
    BasicText(text = "实收金额", modifier = Modifier.width(labelWidth), style = labelFtStyle)
    // The amount keeps cntFtStyle but swaps its colour for a fixed red through the AppTextStyles c
    // helper, unlike the income row, which keeps the plain style.
    BasicText(
        text = vd.shiShouPrice.getAmountStr(),
        style = with(AppTextStyles) { cntFtStyle.c("#FFD43030".xToComposeColor()) }
    )
}
