/*
 * Shows menu labels as a grid of four equal-width tappable cells per row beneath a thin divider,
 * and passes the tapped label to onMenuClick. Labels are split into rows of four, and short rows
 * are padded with empty cells so the columns stay aligned.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor

@Composable
fun ConsumeItemMenuView(
    menuItems: List<String>,
    onMenuClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Groups labels four per row; for example, 6 labels give rows of 4 and 2, and the second row
    // later gets 2 empty fillers.
    val menuRows = menuItems.chunked(4)

    // An empty list draws nothing, not even the divider.
    if (menuItems.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(AppColors.clrFF_0d7)
                .padding(top = 0.dp, bottom = 12.dp)
        ) {
            // Draws a 1dp-high gray line across the full width above the grid.
            Box(
                modifier = modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background("#EBEBEB".xToComposeColor())
            ) {}
            AppSpacerV(8)

            for (rows in menuRows) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                ) {
                    for (s in rows) {
                        // 创建一个记忆化的点击事件，确保不要导致不必要的重组
                        val memoizedOnClick = remember(s, onMenuClick) {
                            { onMenuClick(s) }
                        }

                        // Clickable comes before the padding, so the tap area includes the outer
                        // 4dp/8dp margin, while the gray rounded background is drawn only inside
                        // that margin. The final 4dp vertical padding spaces the text within the
                        // gray chip.
                        Column(
                            modifier = Modifier
                                .clickable(onClick = memoizedOnClick)
                                .padding(horizontal = 4.dp, vertical = 8.dp)
                                .weight(1f)
                                .background("#E3E3E3".xToComposeColor(), AppShapes.shapeRC4)
                                .padding(vertical = 4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The label shown is the same string passed to onMenuClick.
                            BasicText(
                                text = s,
                                style = with(AppTextStyles) {
                                    txSty.s14.c33
                                }
                            )
                        }
                    }
                    // Fill the remaining cells so every row keeps four columns
                    repeat(4 - rows.size) {
                        // Fillers get the same weight as real cells, so in a row of 2 labels each
                        // label still spans a quarter of the width, not half.
                        Box(modifier = Modifier
                            .weight(1f)
                            .padding(4.dp))
                    }
                }
            }
        }
    }
}
