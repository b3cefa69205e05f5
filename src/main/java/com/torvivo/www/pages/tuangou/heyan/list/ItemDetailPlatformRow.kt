/*
 * Draws the 平台 detail line: a fixed-width label followed by an icon for the item's platform type
 * instead of text. Unlike the sibling rows, it takes no content style, because nothing textual
 * follows the label.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("ComposableNaming")
class ItemDetailPlatformRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: TuanGouHeYanListItemVD,

    ) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        BasicText(
            text = "平台",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle
        )

        // The icon resource comes from vd.tgType, and only its height is fixed at 16dp. With a
        // null content description, accessibility services skip the image, so the label is what
        // gets announced.
        Image(
            painter = painterResource(id = vd.tgType.iconRes),
            contentDescription = null,
            modifier = Modifier.height(16.dp),
        )
    }
}
