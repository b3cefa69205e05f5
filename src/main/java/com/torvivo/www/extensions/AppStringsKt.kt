/*
 * Cuts at the last colon, so "10:30:15" becomes "10:30", and null gives "".
 */
package com.torvivo.www.extensions

val String?.xRemoveSeconds: String
    get() {
        if (this == null) return ""
        return if (contains(":")) {
            substring(0, lastIndexOf(":"))
        } else {
            this
        }
    }
