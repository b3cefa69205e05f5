/*
 * Adapts a per-item key function into a lookup by list index over items.
 */
package com.torvivo.www.pages.tuangou.heyan.add

class TuanGouHeYanAddItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
