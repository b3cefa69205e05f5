/*
 * Two helpers run a block with the composition's current Density as receiver: one recomputes on
 * every recomposition, the other caches the first result.
 */
package dev.belroro.android.compose.ui.paltform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * 获取屏幕密度并用于计算。
 */
@Composable
inline fun <R> xWithDensity(block: Density.() -> R): R {
    val density = LocalDensity.current
    return block(density)
}

/**
 * 获取屏幕密度并用于计算，结果只在首次组合时计算并被记住。
 */
@Composable
fun <R> xRememberWithDensity(value: Density.() -> R): R {
    val density = LocalDensity.current
    // remember has no keys, so a later change of LocalDensity does not recompute the cached value.
    return remember { value(density) }
}
