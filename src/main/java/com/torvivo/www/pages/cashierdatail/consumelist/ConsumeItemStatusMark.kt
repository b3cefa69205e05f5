package com.torvivo.www.pages.cashierdatail.consumelist

import androidx.compose.ui.graphics.Color

/**
 * Pairs a consume item's status mark name with its background color.
 */
data class ConsumeItemStatusMark(
    val name: String,
    val bgClr: Color,
)
