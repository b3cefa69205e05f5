/*
 * Builds the remark row: a fixed-width label, then a box that fills the rest of the row. A tap
 * anywhere in the box passes this row's vd to onLiuYanClick. Inside the box, a grey placeholder
 * pill sits underneath, with an icon and a count drawn over its right end. The count is the size
 * of allLiuYan as passed in, not a value read from vd, so the caller must pass the list that
 * belongs to this item.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import ab.cd.ef.ui.compose.widget.AppSpacerH

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD

/**
 * Row content of the item detail dialog for remarks: a clickable hint box with the remark count
 * shown at its end.
 */
class RemarkCell(
    private val labelWidth: Dp,
    private val labelStyle: TextStyle,
    private val onLiuYanClick: (ConsumeItemVD) -> Unit,
    private val vd: ConsumeItemVD,
    private val allLiuYan: List<LiuYanItemVD>,
) {

    @Composable
    fun RowScope.Content() {
        BasicText(
            text = "留言备注",
            modifier = Modifier.width(labelWidth),
            style = labelStyle
        )

        // weight(1f) is available only in RowScope, which is why Content extends RowScope. The box
        // takes whatever width the label leaves.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable { onLiuYanClick(vd) },
            contentAlignment = Alignment.TopStart
        ) {
            // The text is a fixed prompt, not the remark content. fillMaxWidth stretches the grey
            // pill across the whole box.
            BasicText(
                text = "留言备注，高效服务",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = "#F2F2F2".xToComposeColor(),
                        shape = AppShapes.shapeRC10
                    )
                    .padding(12.dp),
                style = with(AppTextStyles) { txSty.s14.c("#BABABA".xToComposeColor()) }
            )

            // The Row is declared after the text, so it is drawn on top of it. Its 12dp end
            // padding matches the text's 12dp padding, which keeps the count inside the pill's
            // inner edge.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppImage(R.drawable.ic_remark_1_on, 14f)
                AppSpacerH(4)
                // An empty list shows "0", so the count is always displayed.
                BasicText(
                    allLiuYan.size.toString(),
                    style = with(AppTextStyles) { txSty.s14.c33 }
                )
            }
        }
    }
}
