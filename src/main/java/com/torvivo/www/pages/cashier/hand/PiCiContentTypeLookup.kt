/*
 * Gives a null content type for every index, though it still reads the item first.
 */
package com.torvivo.www.pages.cashier.hand

class PiCiContentTypeLookup(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
