/*
 * Turns a per-item content-type function into a lookup by index over the captured items list.
 */
package com.torvivo.www.pages.tuangou.heyan.add

class TuanGouHeYanAddItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
