/*
 * Guards resource ids so that null, zero or negative ids are never passed to a resource lookup,
 * with transparent as the colour fallback.
 */
package com.torvivo.www.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

val Int?.xIsSafeResId : Boolean
    get() = this != null && this > 0

@Composable
inline fun IfSafeRes(integer: Int?,
              block: @Composable (Int) -> Unit) {
    // The !! cannot throw here, since xIsSafeResId has already ruled out null.
    if(integer.xIsSafeResId) block(integer!!)
}

@Composable
fun xToResColor(integer: Int?) = if(integer.xIsSafeResId) colorResource(integer!!) else Color.Transparent
