/*
 * Prints the given throwable's stack trace to standard error.
 */
package com.torvivo.www.ui.base

fun subsErrorPrint(e: Throwable) {
    e.printStackTrace()
}
