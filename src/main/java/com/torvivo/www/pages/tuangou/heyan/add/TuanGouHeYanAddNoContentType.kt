package com.torvivo.www.pages.tuangou.heyan.add

// Default content type for list items: none.
object TuanGouHeYanAddNoContentType : (Any?) -> Nothing? {
    /**
     * Null gives every item the same content type, so rows share reuse.
     */
    override fun invoke(item: Any?): Nothing? = null
}
