/*
 * Carries the consume menu items, which default to an empty list.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import com.torvivo.www.pages.cashierdatail.ConsumeMenuItem

data class ConsumeMenuHandResult(
    val menuItems: List<ConsumeMenuItem> = emptyList(),
)
