/*
 * Lists the server base URLs, each read once when the enum first loads.
 */
package com.torvivo.www.net

enum class BaseUrlType(val url: String) {
    PORT6600(getURL6600()),
    PORT6610(getURL6610()),
    PORT6620(getURL6620()),
    PORT6631(getURL6631()),
    PORT6681(getURL6681())
}
