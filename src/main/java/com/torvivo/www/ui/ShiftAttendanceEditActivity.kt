package com.torvivo.www.ui

import android.graphics.Color

/**
 * Null counts as collapsed; only true gives the highlight colour.
 */
private val Boolean?.expandColor
    get() = if (this == true) {
        Color.parseColor("#FB760C")
    } else
        Color.parseColor("#222222")
