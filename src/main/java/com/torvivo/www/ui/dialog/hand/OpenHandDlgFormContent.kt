/*
 * Renders the chosen hand codes as removable chips inside a form row. Each code becomes a rounded
 * tag that shows its text next to a close icon, and tapping the icon passes that code to
 * vm.onHandCancel. When the list is empty, nothing is drawn at all.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ab.cd.ef.ui.compose.widget.AppSpacerH
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.R

/**
 * 表单区
 */
@Composable
internal fun RowScope.OpenHandDlgFormContent(
    handCodes: List<String>,
    vm: OpenHandDlgVM,
) {
    // With an empty list no FlowRow is placed, so this composable takes no weighted width from the
    // surrounding row.
    if (handCodes.isNotEmpty()) {
        // Taking weight 1 fills the rest of the row; chips wrap onto new lines, packed to the end
        // edge with 8dp gaps and 6dp between lines.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Duplicate codes each get their own chip, and cancelling either one sends the same
            // string to onHandCancel.
            handCodes.forEach { code ->
                Row(
                    modifier = Modifier
                        .background(AppColors.clrEB_0d7, AppShapes.shapeRC4)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BasicText(
                        text = code,
                        style = with(AppTextStyles) { txSty.s14.c33 }
                    )
                    AppSpacerH(6)
                    // The click lambda is remembered per vm and code, so recomposition reuses it
                    // until either of them changes.
                    AppImage(
                        R.drawable.ic_close_gary_1,
                        15f,
                        Modifier
                            .clickable(onClick = remember(vm,code) {{ vm.onHandCancel(code) }})
                    )
                }
            }
        }
    }
}
