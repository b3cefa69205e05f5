/*
 * Converts between dp and pixels by display density, and sets view padding in dp, keeping current
 * padding for sides left null.
 */
package com.torvivo.www.kotlin

import android.content.Context
import android.util.TypedValue
import android.view.View

fun View.xModifyPadding(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    val l = if (left == null) paddingLeft else context.xDpToPx(left)
    val t = if (top == null) paddingTop else context.xDpToPx(top)
    val r = if (right == null) paddingRight else context.xDpToPx(right)
    val b = if (bottom == null) paddingBottom else context.xDpToPx(bottom)
    setPadding(l, t, r, b)
}

fun Context.xDpToPx(dp: Float): Int {
    val metrics = resources.displayMetrics
    // toInt truncates: 1.5 dp at density 1.5 gives 2.25, so 2 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, metrics
    ).toInt()
}

fun Context.xPxToDp(px: Float): Float {
    val metrics = resources.displayMetrics
    // A density of zero returns 0 instead of dividing by zero.
    if (metrics.density == 0f) return 0f
    return px / metrics.density
}
