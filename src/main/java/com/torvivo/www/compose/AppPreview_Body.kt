package com.torvivo.www.compose

/**
 * Parameterless marker annotation, kept at runtime by Kotlin's default retention.
 */
annotation class AppPreview_Body
