/*
 * Holds menu items and two optional string lists together as one immutable value.
 */
package com.torvivo.www.pages.cashierdatail.consumelist

import com.torvivo.www.pages.cashierdatail.ConsumeMenuItem

/**
 * When omitted, menuItems becomes an empty list but the other two lists become null.
 */
data class ConsumeMenuRoomResult(
    val menuItems: List<ConsumeMenuItem> = emptyList(),
    val codeList: List<String>? = null,
    val tempLinkRoomCodeArr: List<String>? = null
)
