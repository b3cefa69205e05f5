package com.torvivo.www.compose

import androidx.compose.ui.unit.dp

object ComposeConstants {
    /** Width of the thin outline of chips and cards. */
    val lineStroke = 1.dp
}
