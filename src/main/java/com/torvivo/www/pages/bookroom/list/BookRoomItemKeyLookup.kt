/*
 * Maps a list index to the key function's result for that item, and an index outside the list
 * throws.
 */
package com.torvivo.www.pages.bookroom.list

class BookRoomItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<BookRoomItemVD>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val vd = items[index]
        return key(vd)
    }
}
