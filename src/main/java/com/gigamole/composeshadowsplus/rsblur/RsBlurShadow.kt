package com.gigamole.composeshadowsplus.rsblur

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.gigamole.composeshadowsplus.softlayer.drawBlurShadow

/**
 * 旧系统(API < 28)用的阴影；画法与 softLayerShadow 相同（模糊的 shape 画在内容后面）。
 */
fun Modifier.rsBlurShadow(
    radius: Dp,
    color: Color,
    shape: Shape,
    spread: Dp,
    offset: DpOffset,
    isAlphaContentClip: Boolean = false,
): Modifier = drawBehind { drawBlurShadow(radius, color, shape, spread, offset, isAlphaContentClip) }
