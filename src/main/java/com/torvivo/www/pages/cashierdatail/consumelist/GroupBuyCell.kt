/*
 * Builds the group-buy row: a fixed-width label followed by the item's group-buy icon. When
 * iconTuanGou is null, only the label is drawn and no space is kept for the icon.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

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

/**
 * Row content of the item detail dialog showing the group-buy redemption icon, if the item has one.
 */
class GroupBuyCell(
    private val labelWidth: Dp,
    private val labelStyle: TextStyle,
    private val vd: ConsumeItemVD,
) {

    @Composable
    fun RowScope.Content() {
        BasicText(
            text = "团购核销",
            modifier = Modifier.width(labelWidth),
            style = labelStyle
        )
        // The icon height is fixed at 16dp. A null contentDescription makes accessibility services
        // treat the image as decorative.
        vd.iconTuanGou?.let { icon ->
            Image(
                painter = painterResource(icon.iconRes),
                modifier = Modifier.height(16.dp),
                contentDescription = null,
            )
        }
    }
}
