/*
 * Builds a linear gradient brush at a given angle through the centre of the drawn area, with its
 * ends set so the gradient just reaches the farthest corners; equality and hash cover all five
 * constructor values.
 */
package dev.belroro.android.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * 按角度绘制的线性渐变，渐变线穿过中心并恰好覆盖整个区域。
 *
 * @param angle 角度：0 为从左到右，顺时针增加（useAsCssAngle 时按 CSS：0 为从下到上，90 为从左到右）
 * @param angleInDegrees angle 是否为角度（否则为弧度）
 */
class YfLinearGradientAngled(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val angle: Float = 0f,
    private val angleInDegrees: Boolean = true,
    private val useAsCssAngle: Boolean = false,
) : ShaderBrush() {

    /** angleInDegrees 直接给出角度（度） */
    constructor(colors: List<Color>, stops: List<Float>? = null, angleInDegrees: Float, useAsCssAngle: Boolean = false) :
            this(colors, stops, angleInDegrees, true, useAsCssAngle)

    override fun createShader(size: Size): Shader {
        val rad = if (angleInDegrees) Math.toRadians(angle.toDouble()) else angle.toDouble()
        // CSS: 0deg 指向上方、顺时针；否则 0 指向右方、顺时针（屏幕坐标 y 向下）
        val dx = (if (useAsCssAngle) sin(rad) else cos(rad)).toFloat()
        val dy = (if (useAsCssAngle) -cos(rad) else sin(rad)).toFloat()
        // Half the gradient length is each half-side projected onto the direction, so the ends
        // meet the lines through the farthest corners; e.g. 200×100 at 0° gives half 100, running
        // (0,50)→(200,50), and at 45° half ≈ 106.
        val half = abs(size.width / 2 * dx) + abs(size.height / 2 * dy)
        val c = Offset(size.width / 2, size.height / 2)
        return LinearGradientShader(
            from = Offset(c.x - dx * half, c.y - dy * half),
            to = Offset(c.x + dx * half, c.y + dy * half),
            colors = colors,
            colorStops = stops,
        )
    }

    override fun equals(other: Any?) = other is YfLinearGradientAngled && other.colors == colors &&
            other.stops == stops && other.angle == angle && other.angleInDegrees == angleInDegrees &&
            other.useAsCssAngle == useAsCssAngle

    /**
     * Built from the same values equals compares, so equal brushes hash alike.
     */
    override fun hashCode() = listOf(colors, stops, angle, angleInDegrees, useAsCssAngle).hashCode()
}
