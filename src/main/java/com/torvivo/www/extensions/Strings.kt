/*
 * Null-tolerant string helpers: three formatters that append a bracketed name only when one is
 * present, joiners that drop null and empty entries before joining, and a phone-style mask. Null
 * inputs become empty text and never throw.
 */
package com.torvivo.www.extensions

fun strTechCodeWithName(
    code: String?,
    name: String?,
): String {
    // Code goes into the format pattern and the bracketed name fills %s, so code "A1" with name
    // "Pump" gives "A1(Pump)", and a null code with an empty name gives "".
    return String.format("${(code ?: "")}%s", if (!name.isNullOrEmpty()) "(${name})" else "")
}

fun strSalesCodeWithName(
    code: String?,
    name: String?,
): String {
    return String.format("${(code ?: "")}%s", if (!name.isNullOrEmpty()) "(${name})" else "")
}

fun strCodeWithName(code: String?, name: String?): String {
    return String.format("${(code ?: "")}%s", if (!name.isNullOrEmpty()) "(${name})" else "")
}

fun strJoinWithVLine(vararg strings: String?): String {
    // No separator is passed, so joinToString uses its default ", ".
    return strings.filter { !it.isNullOrEmpty() }.joinToString()
}

fun strJoinWithDot(vararg strings: String?): String {
    return strings.filter { !it.isNullOrEmpty() }.joinToString("•")
}

fun CharSequence.xJoinStr(vararg strings: String?): String {
    // The receiver is the separator, so "/".xJoinStr("a", null, "b") gives "a/b".
    return strings.filter { !it.isNullOrEmpty() }.joinToString(this)
}

inline fun List<String?>?.xStrJoinWith(separator: CharSequence): String {
    if (this == null) return ""
    return this.filter { !it.isNullOrEmpty() }.joinToString(separator)
}

inline val String?.xDataMaskPhone: String
    get() {
        if (this == null) return ""
        // Characters at indices 3 to 6 become "*", so an 11-character string keeps its first 3 and
        // last 4 characters, and "12345" gives "123**".
        return this.mapIndexed { index, c ->
            if (index in 3..6) {
                "*"
            } else {
                c
            }
        }.joinToString("")
    }
