/*
 * Compose helpers that draw a drawable or a Coil-loaded URL at a fixed dp size from Float values,
 * optionally padded. The square overload delegates to the width/height one, and the network
 * variant uses one optional drawable for placeholder, error and fallback.
 */
package com.torvivo.www.common.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun AppImage(
    @DrawableRes resId: Int,
    size: Float,
    modifier: Modifier = Modifier,
    filter: ColorFilter? = null
) {
    // The single size becomes both width and height, and no padding is passed.
    AppImage(resId, size, size, modifier, filter)
}

@Composable
fun AppImage(
    @DrawableRes resId: Int,
    width: Float,
    height: Float,
    modifier: Modifier = Modifier,
    filter: ColorFilter? = null,
    values: PaddingValues? = null
) {
    Image(
        painter = painterResource(resId),
        modifier = modifier.size(width.dp, height.dp).let {
            // Padding is added after size, so it insets the drawing inside the fixed box rather
            // than growing it: 48x48 with 8dp padding draws in 32x32; null values leaves the
            // modifier as is.
            values?.let { values2 -> it.padding(values2) } ?: it
        },
        colorFilter = filter,
        contentDescription = null
    )
}

@Composable
fun AppNetImage(
    url: String,
    width: Float,
    height: Float,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholderResId: Int? = null,
    values: PaddingValues? = null
) {
    // With no id, all three states get a null painter.
    val placeholderPainter = if (placeholderResId != null)
        painterResource(placeholderResId) else null

    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(width.dp, height.dp).let {
            values?.let { values2 -> it.padding(values2) } ?: it
        },
        placeholder = placeholderPainter,
        error = placeholderPainter,
        fallback = placeholderPainter,
        contentScale = scale
    )
}
