/*
 * Bundles a background shape, rectangular by default, with a fill colour and a border stroke that
 * are null unless given.
 */
package com.torvivo.www.compose.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

data class AppBackground(
    val shape: Shape = RectangleShape,
    val color: Color? = null,
    val border: BorderStroke? = null
)
