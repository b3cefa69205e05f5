/*
 * A key function that returns null for any item given.
 */
package com.torvivo.www.pages.tech.main

object DefaultItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
