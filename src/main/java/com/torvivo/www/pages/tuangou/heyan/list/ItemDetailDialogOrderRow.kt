/*
 * Emits the bill number row into the caller's Row. The label is fixed to labelWidth so it lines up
 * with the other detail rows, and vd.zhangDanHao follows in the content style.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class ItemDetailDialogOrderRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,
    private val cntFtStyle: TextStyle,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        BasicText("账单号", Modifier.width(labelWidth), labelFtStyle)
        BasicText(vd.zhangDanHao, style = cntFtStyle)
    }

}
