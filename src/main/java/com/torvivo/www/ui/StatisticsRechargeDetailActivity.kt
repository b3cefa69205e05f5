package com.torvivo.www.ui

private val Int?.ticketTypeSt: String
    get() {
        return when (this) {
            1 -> "赠送券"
            2 -> "抵扣券"
            3 -> "套票"
            4 -> "套票参与总次数"
            else -> ""
        }
    }

private val String?.phoneDisplay: String?
    get() {
        // Masks the middle four of eleven digits, e.g. 12345678901 becomes 123****8901.
        return this?.replace("(\\d{3})(\\d{4})(\\d{4})".toRegex(), "$1****$3")
    }
