/*
 * A key function that ignores its item and always returns null.
 */
package com.torvivo.www.pages.cashier.room

/**
 * 对任意item都返回null
 * */
object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
