/*
 * Key function that returns null for every item, whatever it is.
 */
package com.torvivo.www.pages.cashier.hand

object HandViewDefaultKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
