/*
 * Maps a list index to the content type of the item at that position.
 */
package com.torvivo.www.pages.cashier.room

/**
 * 按下标取item的contentType
 * */
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])

}
