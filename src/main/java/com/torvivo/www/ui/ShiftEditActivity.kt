package com.torvivo.www.ui

import android.graphics.Color

/**
 * Null and false both give grey; only true gives dark text.
 */
private val Boolean?.txtColor
    get() = if (this == true) {
        Color.parseColor("#222222")
    } else if (this == false) {
        Color.parseColor("#cccccc")
    } else
        Color.parseColor("#cccccc")
