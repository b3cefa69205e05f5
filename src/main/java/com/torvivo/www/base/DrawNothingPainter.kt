/*
 * A Compose Painter that draws nothing but reports a chosen intrinsic size, Size.Zero by default.
 */
package com.torvivo.www.base

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

//不绘制任何内容的 Painter
class DrawNothingPainter(private val size : Size = Size.Zero) : Painter() {
    override fun DrawScope.onDraw() = Unit
    /**
     * Layout that sizes by the painter still reserves this space.
     */
    override val intrinsicSize: Size get() = size
}
