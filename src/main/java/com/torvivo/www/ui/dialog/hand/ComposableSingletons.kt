/*
 * Holds a shared row-scope composable that shows a fixed per-item unit label in the primary 14
 * style.
 */
package com.torvivo.www.ui.dialog.hand

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

import com.torvivo.www.compose.AppTextStyles

internal object ComposableSingletons {
    val unitLabel: @Composable RowScope.() -> Unit = {
        BasicText("元/个", style = AppTextStyles.run { txSty.s14.cPrimary })
    }
}
