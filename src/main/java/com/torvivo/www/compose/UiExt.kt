/*
 * Converts dp values into sp text sizes and into pixels using the density of the current
 * composition, so each helper can only be called from composable code. The Int and Double tdp
 * properties share the same conversion through the private textDp overloads.
 */
package com.torvivo.www.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Because toSp divides by the font scale, text sized this way keeps its dp size on screen whatever
 * the user's font scale setting is.
 */
internal val Int.tdp: TextUnit
    @Composable get() = textDp(this)

internal val Double.tdp: TextUnit
    @Composable get() = textDp(this)

@Composable
private fun textDp(value: Int): TextUnit {
    return with(LocalDensity.current) { value.dp.toSp() }
}

@Composable
private fun textDp(value: Double): TextUnit {
    return with(LocalDensity.current) { value.toFloat().dp.toSp() }
}

@Composable
fun xToPx(dp: Dp) = with(LocalDensity.current) { dp.toPx() }

/**
 * Rounds to whole pixels, e.g. 1.5.dp at density 2 gives 3.
 */
@Composable
fun xToPxRounded(dp: Dp) = with(LocalDensity.current) { dp.roundToPx() }
