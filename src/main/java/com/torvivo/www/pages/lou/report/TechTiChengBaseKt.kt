/*
 * Maps integer codes to enum entries by linear search over values(): a card detail's isEquity
 * becomes a CardType, defaulting to Other, and a clock code becomes its label.
 */
package com.torvivo.www.pages.lou.report

import com.torvivo.www.net.model.ResGetPersonSaleCardDetails

fun ResGetPersonSaleCardDetails.PersonSaleCardDetails.getXGetCardType(): CardType {
    var temp: CardType? = null
    for (item in CardType.values()) {
        if (isEquity == item.value) {
            temp = item
            break
        }
    }
    return temp ?: CardType.Other
}

fun Int?.getXToClockLabel(): String {
    var temp: Clock? = null
    for (item in Clock.values()) {
        // A null receiver equals no code, so it yields "未知".
        if (this == item.value) {
            temp = item
            break
        }
    }
    return temp?.label ?: "未知"
}
