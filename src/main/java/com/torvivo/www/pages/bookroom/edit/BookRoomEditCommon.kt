/*
 * Turns an optional minute count into picker label text. For example, 20 becomes "20分钟后", and null
 * becomes an empty string.
 */
package com.torvivo.www.pages.bookroom.edit

object BookRoomEditCommon {
    val Int?.xToAfterText: String
        get() {
            return if (this != null) {
                "${this}分钟后"
            } else {
                ""
            }
        }
}
