/*
 * Collects reusable Compose corner shapes: square, fixed dp radii and fully round, with some
 * rounding only chosen corners.
 */
package com.torvivo.www.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AppShapes {
    /**
     * At 50 percent, each corner radius is half the shorter side, so a square becomes a circle.
     * shapeRCHalf is identical.
     */
    val shapeCircle = RoundedCornerShape(50)
    val shapeR0 = RoundedCornerShape(0.dp)
    val shapeRCHalf = RoundedCornerShape(50)
    val shapeRC3 = RoundedCornerShape(3.dp)
    val shapeRC4 = RoundedCornerShape(4.dp)
    /**
     * Corner arguments run top-start, top-end, bottom-end, bottom-start.
     */
    val shapeRC4_Top = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)
    val shapeRC4_Bottom = RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp)
    val shapeRC6 = RoundedCornerShape(6.dp)
    val shapeRC6_Top_End = RoundedCornerShape(0.dp, 6.dp, 0.dp, 0.dp)
    val shapeRC8 = RoundedCornerShape(8.dp)
    val shapeRC10 = RoundedCornerShape(10.dp)
    val shapeRC12 = RoundedCornerShape(12.dp)
    val shapeRC16 = RoundedCornerShape(16.dp)
    val shapeRC22 = RoundedCornerShape(22.dp)
}
