/*
 * Reports whether a coroutine Job is active, treating a null Job as inactive.
 */
package com.torvivo.www.common

import kotlinx.coroutines.Job

fun Job?.xCheckActive(): Boolean {
    return this?.isActive ?: false
}
