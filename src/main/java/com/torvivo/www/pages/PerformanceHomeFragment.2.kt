package com.torvivo.www.pages

/**
 * The two type values must stay distinct so the two kinds can be told apart.
 */
private const val TYPE_YEJI = 1
private const val TYPE_WODEYEJI = 2
