package com.torvivo.www.ui.print

/**
 * Argument keys. A value must be written and read with the same key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private val TAG = PrintFragment.javaClass.simpleName
