/*
 * Renders the group-buy name row: a fixed-width "团购名称" label and vd.tgName, shown without
 * formatting. Like the other detail rows, it extends RowScope and must be placed inside a Row.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.ItemDetailTgNameRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: TuanGouHeYanListItemVD,
    cntFtStyle: TextStyle
) {
    BasicText(text = "团购名称", modifier = Modifier.width(labelWidth), style = labelFtStyle)
    // No line limit is set, so a long name wraps instead of being cut short.
    BasicText(text = vd.tgName, style = cntFtStyle)
}
