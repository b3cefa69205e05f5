/*
 * Turns an (index, item) key function into a key lookup that needs only the index.
 */
package com.torvivo.www.pages.tuangou.heyan.list

class ItemsIndexedKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(idx: Int): Any {
        // An index outside items throws from List.get.
        return key(idx, items[idx])
    }
}
