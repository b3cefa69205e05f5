/*
 * Renders the remark row: a fixed-width label and a grey rounded box showing either the item's
 * remark or a placeholder. Tapping the box does not edit text in place; it calls vm.remark(vd),
 * which leaves editing to the view model.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

// 备注
@Composable
fun RowScope.ItemDetailRemarkRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: TuanGouHeYanListItemVD,
    cntFtStyle: TextStyle,
    vm: TuanGouHeYanListVM
) {
    BasicText(text = "备注", modifier = Modifier.width(labelWidth), style = labelFtStyle)
    // Only a truly empty remark counts as missing; a remark made only of spaces is not empty, so
    // it is shown as it is.
    val p = vd.remark.isEmpty()
    val remark = if (p) "请输入要备注的内容" else vd.remark
    // The grey colour is used only for the placeholder; a real remark keeps the content style.
    val style = if (p) with(AppTextStyles) { cntFtStyle.c("#FFC2C2C2".xToComposeColor()) } else cntFtStyle
    // Modifier order matters here: background and clickable come before padding, so the grey fill
    // and the tap area cover the whole padded box. weight(1f) makes the box fill the rest of the
    // row, and minLines = 5 keeps it tall even for short text.
    BasicText(
        text = remark,
        modifier = Modifier
            .weight(1f)
            .background(color = "#FFF2F2F2".xToComposeColor(), shape = AppShapes.shapeRC12)
            .clickable { vm.remark(vd) }
            .padding(horizontal = 8.dp, vertical = 8.dp),
        style = style,
        minLines = 5
    )
}
