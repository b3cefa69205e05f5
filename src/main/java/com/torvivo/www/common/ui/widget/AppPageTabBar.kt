/*
 * Renders a row of text tabs, using the Material tab row only for layout and click handling and
 * hiding its own indicator, divider and colors. Each title draws its own rounded underline when
 * its index equals selectedIndex. Clicks only report the index to onTabClick, so the caller must
 * update selectedIndex for the highlight to move.
 */
package com.torvivo.www.common.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.tdp

private val tabLineHeight = 2.dp
/**
 * Gap between the title text and the underline; it is taken out of the outer bottom padding so the
 * space below the text stays the same.
 */
private val tabLineSpace = 2.dp

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AppPageTabBar(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.clrFF,
    textSize: Int = 16,
    onTabClick: (Int) -> Unit,
) {
    // 这里的UI也是折腾的，通过Material提供能力，然后去掉其原本的UI，自己画上色值
    PrimaryTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.background(containerColor),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = {}, // 移除默认指示器
        divider = {}
    ) {
        // Inner bottom padding that holds the gap and the line, 2dp + 2dp = 4dp, added inside the
        // drawBehind area.
        val tabLineTotal = tabLineHeight + tabLineSpace
        titles.forEachIndexed { index, title ->

            val isSelected = selectedIndex == index
            val selectedColor = AppColors.clrPrimary
            // Only the color changes with selection; both states use bold weight at the same size.
            val titleColor = if (isSelected) {
                selectedColor
            } else {
                AppColors.clr66
            }
            Tab(
                selected = isSelected,
                onClick = { onTabClick(index) }
            ) {
                // Modifier order matters: outer padding (6dp - 2dp = 4dp), then drawBehind, then
                // the inner 4dp padding, so the drawn size includes the inner padding and the text
                // ends 8dp above the tab's bottom edge.
                BasicText(
                    text = title,
                    style = with(AppTextStyles) {
                        txSty.s(textSize.tdp).wBold.c(titleColor)
                    },
                    modifier = Modifier
                        // 上下留出指示线的高度与间距，同时加大点击区域
                        .padding(bottom = (6.dp - tabLineSpace), top = 6.dp)
                        .drawBehind {
                            // Drawing at size.height - lineHeight puts the 2dp line at the very
                            // bottom of the inner padding, leaving a 2dp gap to the text above it.
                            if (isSelected) {
                                val lineHeight = tabLineHeight.toPx()
                                val radius = 1.dp.toPx()
                                drawRoundRect(
                                    color = selectedColor,
                                    topLeft = Offset(0f, size.height - lineHeight),
                                    size = Size(size.width, lineHeight),
                                    cornerRadius = CornerRadius(radius, radius)
                                )
                            }
                        }
                        .padding(bottom = tabLineTotal),
                )
            }

        }
    }
}
