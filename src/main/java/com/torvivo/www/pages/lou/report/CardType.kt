/*
 * Card kinds, each pairing a display label with the integer code used for lookup.
 */
package com.torvivo.www.pages.lou.report

enum class CardType(val label: String, val value: Int) {
    Other("其他",-65412),
    ChuZhi("储值卡",0),
    DaZhe("打折卡",1),
    Ci("次卡",2),

}
