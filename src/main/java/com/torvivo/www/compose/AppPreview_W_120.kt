package com.torvivo.www.compose

/**
 * Parameterless marker annotation with no declared targets, so Kotlin's defaults apply.
 */
annotation class AppPreview_W_120
