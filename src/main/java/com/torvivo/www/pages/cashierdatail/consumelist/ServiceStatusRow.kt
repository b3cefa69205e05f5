/*
 * Draws the service-status line of a consume item: a fixed-width label, then the item's optional
 * status text in its own colour.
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

internal class ServiceStatusRow(
    private val labelWidth: Dp,
    private val labelFtStyle: TextStyle,
    private val vd: ConsumeItemVD,
) {

    /**
     * As a RowScope extension, Content must be called inside a Row body.
     */
    @Composable
    fun RowScope.Content() {
        BasicText(
            text = "服务情况",
            modifier = Modifier.width(labelWidth),
            style = labelFtStyle,
        )
        // With no itemDetailStatusInfo, only the label is drawn and the value column stays empty.
        vd.itemDetailStatusInfo?.let {
            // The text uses the s13 style from AppTextStyles, recoloured with the status's ftClr.
            BasicText(
                text = it.info,
                style = with(AppTextStyles) { (with(AppTextStyles) { with(AppTextStyles) { txSty.s13 } }).c(it.ftClr) }
            )
        }

    }

}
