/*
 * Inflates a layout into a LifePop and shows it as a drop-down anchored to the receiver view.
 * popupCustom inflates the layout, hands the popup and its view to the caller, then shows it.
 * popupNormal wraps popupCustom and presets outside touch, wrap-content size and focus before the
 * caller's block runs.
 */
package com.torvivo.www.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes

fun <T : View> T.popupNormal(@LayoutRes layout: Int, gravity: Int = Gravity.END or Gravity.RIGHT, xoff: Int = 0, yoff: Int = 0, block: (LifePop, View) -> Unit) {
    // The presets run before block, so the caller can override any of them.
    popupCustom(layout, gravity, xoff, yoff) { pop, view ->
        pop.isOutsideTouchable = true
        pop.width = WRAP_CONTENT
        pop.height = WRAP_CONTENT
        pop.isFocusable = true
        block(pop, view)
    }
}

fun <T : View> T.popupCustom(@LayoutRes layout: Int, gravity: Int = Gravity.END or Gravity.RIGHT, xoff: Int = 0, yoff: Int = 0, block: (LifePop, View) -> Unit) {
    // Inflated with no parent, so the root element's layout params are not applied.
    val view = LayoutInflater.from(context).inflate(layout, null as? ViewGroup)
    val width = view.width
    val pop  = LifePop(view)
    block(pop, view)
    // xoff and yoff are taken in dp and converted with the dp extension just before showing.
    pop.showAsDropDown(this, xoff.dp, yoff.dp, gravity)
}
