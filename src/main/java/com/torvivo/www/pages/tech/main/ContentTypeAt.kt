/*
 * Maps a list index to the content type computed for that item.
 */
package com.torvivo.www.pages.tech.main

class ContentTypeAt(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
