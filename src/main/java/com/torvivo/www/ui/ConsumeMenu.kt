package com.torvivo.www.ui

/**
 * Argument order matters: the other menu's text is used as the pattern, so a == b need not match b
 * == a.
 */
class ConsumeMenu(private val w: String) {

    // Equal when the other menu's pattern matches this one's text
    override fun equals(other: Any?) = other is ConsumeMenu && other.w.toRegex().matches(w)
}
