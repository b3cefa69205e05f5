/*
 * Maps a person state code to a text color. States 3 and 5 share a color, and any other value,
 * including null, falls back to dark grey.
 */
@file:JvmName("PaiMingActivityKt")

package com.torvivo.www.ui

import android.graphics.Color

fun getStatusStr(statusStr : Int?) : Int {
    return when(statusStr) {
        2 -> Color.parseColor("#13B880")
        3 -> Color.parseColor("#785EDF")
        4 -> Color.parseColor("#FF7B18")
        5 -> Color.parseColor("#785EDF")
        6 -> Color.parseColor("#F98080")
        7 -> Color.parseColor("#3997DF")
        else -> Color.parseColor("#222222")
    }

}
