/*
 * Holds a file-private log tag, the same text BaseVM.onCleared logs under.
 */
package com.torvivo.www.base

private const val TAG = "BaseVM"
