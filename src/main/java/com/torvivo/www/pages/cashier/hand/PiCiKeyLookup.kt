/*
 * Turns a key function of index and item into a lookup by index.
 */
package com.torvivo.www.pages.cashier.hand

class PiCiKeyLookup(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
