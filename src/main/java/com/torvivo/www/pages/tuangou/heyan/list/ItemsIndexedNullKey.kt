/*
 * Index key function that checks the index against items, then always returns null.
 */
package com.torvivo.www.pages.tuangou.heyan.list

class ItemsIndexedNullKey<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
