/*
 * Turns a per-item contentType function into a lookup by list index.
 */
package com.torvivo.www.pages.cashier.tech

fun <T> ItemContentTypeLookup(
    contentType: (item: T) -> Any?,
    items: List<T>
): (index: Int) -> Any? = { contentType(items[it]) }
