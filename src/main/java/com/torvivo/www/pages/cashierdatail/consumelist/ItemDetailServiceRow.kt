/*
 * Draws the service-status label at a fixed width in the caller's row, then the status text when
 * the item has one.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.torvivo.www.compose.AppTextStyles

/**
 * 服务情况
 */
internal class ItemDetailServiceRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
) {

    @Composable
    operator fun invoke(itemRow: RowScope) {
        BasicText("服务情况", Modifier.width(labelWidth), style = labelFtStyle)

        // A null status leaves the label alone. Otherwise the text uses the s13 style coloured by
        // the status's own ftClr, which is why no content style is passed in.
        vd.itemDetailStatusInfo?.let {
            BasicText(
                it.info,
                style = with(AppTextStyles) { txSty.s13.c(it.ftClr) }
            )
        }
    }
}
