package com.torvivo.www.ui

/**
 * Null and any code outside 1 to 6 fall back to "全部" (all).
 */
val Int?.clockStr: String
    get() = when (this) {
        1 -> "轮钟"
        2 -> "点钟"
        3 -> "Call"
        4 -> "加钟"
        5 -> "选钟"
        6 -> "M钟"
        else -> "全部"
    }
