/*
 * Lays out consume menu items as a grid with five equal-width cells per row, each cell showing an
 * icon above its name. Tapping a cell runs that item's own action. The one exception is an item
 * whose name equals ConsumeMenuName_PiLiangZhuanDan, which calls the onPiLiangZhuanDan callback
 * instead. Short rows are topped up with empty boxes so every cell keeps the same width.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.pages.cashierdatail.ConsumeMenuItem

/**
 * The click handler compares item.name against this exact text, so editing it here or in the item
 * data stops the callback from being routed.
 */
const val ConsumeMenuName_PiLiangZhuanDan = "批量转单"

/**
 * An empty menuItems list draws only the grey background and its vertical padding.
 */
@Composable
fun ConsumeMenuView(
    menuItems: List<ConsumeMenuItem>,
    onPiLiangZhuanDan: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColors.clrF5)
            .padding(top = 4.dp, bottom = 4.dp)
    ) {
        // 按每行5个分组
        val rows = menuItems.chunked(5)

        // Example: seven items give one row of five and one row of two.
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                rowItems.forEach { item ->
                    Column(
                        modifier = Modifier
                            .clickable {
                                // For a matching item, item.action is never called.
                                if(item.name == ConsumeMenuName_PiLiangZhuanDan){
                                    onPiLiangZhuanDan()
                                }else{
                                    item.action()
                                }
                            }
                            .padding(horizontal = 0.dp, vertical = 7.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppImage(item.icon, 32f)
                        AppSpacerV(4)
                        BasicText(
                            text = item.name,
                            style = with(AppTextStyles) { txSty.s11.c33 }
                        )
                    }
                }

                // 填充空白防止列宽过大
                repeat(5 - rowItems.size) {
                    // Example: a two-item row adds three boxes, so the total weight is 5 and each
                    // real cell keeps one fifth of the width.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(4.dp)
                    )
                }
            }
        }
    }
}
