/*
 * Turns an item key function into a lookup by list index.
 */
package com.torvivo.www.pages.cashier.hand

class HandViewKeyLookup(private val key: (item: Any?) -> Any, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
