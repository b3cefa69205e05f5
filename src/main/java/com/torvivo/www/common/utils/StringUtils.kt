/*
 * Strips whitespace from both ends of a string, except newline and carriage return, trimming the
 * end first and then the start.
 */
package com.torvivo.www.common.utils

fun String.xTrimWhitespace(): String {
    return lTrim(rTrim(this));
}

private fun isWhitespace(c: Char): Boolean {
    // Line breaks stop trimming, so "  a\n " becomes "a\n".
    return when (c) {
        '\n', '\r' -> false
        else -> Character.isWhitespace(c)
    }
}

private fun lTrim(s: String): String {
    var index = 0;
    while (index < s.length && isWhitespace(s[index])) {
        index++;
    }
    return s.substring(index);
}

fun rTrim(s: String): String {
    var index = s.length - 1;
    while (index >= 0 && isWhitespace(s[index])) {
        index--;
    }
    return s.substring(0, index + 1);
}
