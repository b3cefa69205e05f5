/*
 * Turns an item content-type function into a lookup by list index.
 */
package com.torvivo.www.pages.cashier.hand

class HandViewContentTypeLookup(private val contentType: (item: Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
