/*
 * Draws a blurred, spread and offset copy of a shape behind the content. Both public modifiers
 * call drawBlurShadow, which builds an outline enlarged by twice the spread, paints it with a
 * framework BlurMaskFilter, and shifts it back by the spread so the growth is even on all sides.
 * The canvas is saved before any clip or translation and restored after the draw, so neither
 * reaches later drawing.
 */
package com.gigamole.composeshadowsplus.softlayer

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * 阴影：在内容后面按 shape 画一块模糊的颜色（spread 向外扩展，offset 偏移）。
 * isAlphaContentClip 为 true 时阴影只画在内容之外的区域（内容透明时不透出阴影）。
 */
fun Modifier.softLayerShadow(
    radius: Dp,
    color: Color,
    shape: Shape,
    spread: Dp,
    offset: DpOffset,
    isAlphaContentClip: Boolean = false,
): Modifier = drawBehind { drawBlurShadow(radius, color, shape, spread, offset, isAlphaContentClip) }

internal fun DrawScope.drawBlurShadow(
    radius: Dp, color: Color, shape: Shape, spread: Dp, offset: DpOffset, isAlphaContentClip: Boolean,
) {
    val spreadPx = spread.toPx()
    // The outline is sized to the content plus the spread on each side; a 100x40 px box with 8 px
    // spread gets a 116x56 px outline.
    val outline = shape.createOutline(
        Size(size.width + spreadPx * 2, size.height + spreadPx * 2), layoutDirection, this
    )
    val paint = Paint().apply {
        this.color = color
        // With a zero or negative radius no mask filter is set, and the shape is painted with
        // sharp edges.
        if (radius.toPx() > 0f) asFrameworkPaint().maskFilter = BlurMaskFilter(radius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        if (isAlphaContentClip) {
            // 不在内容区域里画阴影
            val content = shape.createOutline(size, layoutDirection, this)
            val path = androidx.compose.ui.graphics.Path().apply { addOutline(content) }
            // The Difference clip takes the unspread content shape out of the drawable area, so
            // the shadow shows only around it.
            canvas.clipPath(path, androidx.compose.ui.graphics.ClipOp.Difference)
        }
        // Subtracting the spread puts the enlarged outline back over the content; with 8 px spread
        // and a 0, 4 px offset the translation is -8, -4.
        canvas.translate(offset.x.toPx() - spreadPx, offset.y.toPx() - spreadPx)
        canvas.drawOutline(outline, paint)
        // One restore undoes both the clip and the translation.
        canvas.restore()
    }
}

/**
 * Each outline kind goes to its own canvas call; a rounded outline is first turned into a path
 * built from its round rect.
 */
private fun androidx.compose.ui.graphics.Canvas.drawOutline(outline: Outline, paint: Paint) = when (outline) {
    is Outline.Rectangle -> drawRect(outline.rect, paint)
    is Outline.Rounded -> drawPath(androidx.compose.ui.graphics.Path().apply { addRoundRect(outline.roundRect) }, paint)
    is Outline.Generic -> drawPath(outline.path, paint)
}
