package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.ui.graphics.Color

/**
 * Pairs a consume item's status text with the color it uses.
 */
data class ConsumeItemStatusInfo(
    val info: String,
    val ftClr: Color,
)
