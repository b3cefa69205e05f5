/*
 * Renders the group-buy income row: a fixed-width "团购收入" label and vd.tgPayPrice formatted by
 * getAmountStr, inside a Row.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.pages.lou.report.getAmountStr

@Composable
fun RowScope.ItemDetailTgIncomeRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: TuanGouHeYanListItemVD,
    cntFtStyle: TextStyle
) {
    BasicText(text = "团购收入", modifier = Modifier.width(labelWidth), style = labelFtStyle)
    // The value keeps cntFtStyle's own colour, with no red override as in the paid-amount row.
    BasicText(text = vd.tgPayPrice.getAmountStr(), style = cntFtStyle)
}
