/*
 * Provides Compose building blocks for shaped surfaces: boxes whose modifier chain adds an
 * optional border, a background fill and a clip in one shape, plus a box that draws a drawable
 * beneath its children, an alpha-based hide, an Activity lookup and a shadow that picks its
 * drawing method by API level. Each surface chain applies border, then background, then clip in
 * that order, so the border and fill take the shape themselves and the trailing clip trims the
 * children to it.
 */
package com.torvivo.www.compose.widget

import android.app.Activity
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.gigamole.composeshadowsplus.rsblur.rsBlurShadow
import com.gigamole.composeshadowsplus.softlayer.softLayerShadow

@Composable
fun AppContainer(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.White,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The surface modifier is appended after the caller's modifier, so size or padding passed in
    // are applied before the shape, border and background.
    Box(modifier = modifier.appContainerSurface(shape, backgroundColor, border)) {
        content()
    }
}

@Composable
fun DrawableContainer(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        // The image is placed first in the Box, so it is drawn under the content; with a null
        // description it has no accessibility label.
        Image(painter = painterResource(id = id), contentDescription = null)
        content()
    }
}

private fun Modifier.appContainerSurface(
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
): Modifier {
    // The layer is given the shape with clip set to false, so it does not clip at this point;
    // clipping is left to the final clip(shape) call.
    val shapedModifier = graphicsLayer(
        shape = shape,
        clip = false,
    )
    val borderModifier = if (border != null) shapedModifier.border(border, shape) else shapedModifier
    return borderModifier
        .background(backgroundColor, shape)
        .clip(shape)
}

fun Modifier.xAppBackground(
    background: AppBackground?,
): Modifier {
    // A null background leaves the modifier unchanged, so callers can pass an optional style
    // without branching.
    if (background == null) return this
    val shape = background.shape
    val color = background.color
    val border = background.border
    val shapedModifier = this
    val borderModifier = if (border != null) {
        shapedModifier.border(border, shape)
    } else {
        shapedModifier
    }

    // With a null color only the border, if any, and the clip are added; when both color and
    // border are null the result is just clip(shape).
    return (if (color != null) {
        borderModifier.background(color, shape)
    } else {
        borderModifier
    }).clip(shape)
}

fun Modifier.xAppBackground(
    color: Color = Color.White,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
): Modifier {
    val shapedModifier = if (border != null) this.border(border, shape) else this
    return shapedModifier.background(color, shape).clip(shape)
}

fun Modifier.xInvisible(invisible: Boolean): Modifier {
    // Alpha 0 hides the drawing but the element keeps its size in the layout.
    return alpha(if (invisible) 0f else 1f)
}

@Composable
fun getActivity(): Activity? {
    val context = LocalContext.current
    // The safe cast yields null when the composition's context is not an Activity itself, for
    // example a wrapping context.
    return context as? Activity
}

@Composable
fun Modifier.xAppShadow(
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 8.dp,
    spread: Dp = 0.dp,
    color: Color = Color.Black.copy(alpha = 0.24f),
    shape: Shape = RectangleShape,
): Modifier {
    // True in previews, where it forces the soft-layer path regardless of SDK level.
    val isInEditMode = LocalInspectionMode.current

    val offset = DpOffset(
        x = offsetX,
        y = offsetY
    )
    // Below API 28 the RenderScript blur shadow is used, except in previews
    return if (isInEditMode || Build.VERSION.SDK_INT >= 28) {
        softLayerShadow(
            blurRadius,
            color,
            shape,
            spread,
            offset,
            true
        )
    } else {
        rsBlurShadow(
            blurRadius,
            color,
            shape,
            spread,
            offset,
            isAlphaContentClip = true,
        )
    }
}
