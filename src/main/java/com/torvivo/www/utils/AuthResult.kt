/*
 * Three-state authorization result with an integer code, where only YES counts as yes.
 */
package com.torvivo.www.utils

enum class AuthResult(val value: Int) {
    NO(0), YES(1), NEED_TO_AUTH(2);

    val isYes: Boolean
        get() = when (this) {
            YES -> true
            else -> false
        }
}
