package com.torvivo.www.ui

/**
 * Intent extra keys; each value repeats its constant's name.
 */
const val INTENT_KEY_IS_BIND_HUI_RESULT = "INTENT_KEY_IS_BIND_HUI_RESULT"
const val INTENT_KEY_IS_FOR_BIND_HUI_YUAN = "INTENT_KEY_IS_FOR_BIND_HUI_YUAN"
