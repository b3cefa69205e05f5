/*
 * Wraps a single Int icon resource for a consume list item.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

data class ConsumeItemIcon(
    val iconRes: Int,
)
