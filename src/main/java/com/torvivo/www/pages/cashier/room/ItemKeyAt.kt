/*
 * Maps a list index to the key computed from that list item.
 */
package com.torvivo.www.pages.cashier.room

/**
 * 按下标取item的key
 * */
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(items[index])

}
