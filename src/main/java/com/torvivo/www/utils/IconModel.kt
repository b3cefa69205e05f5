/*
 * Holds an icon resource, a label and an optional click action.
 */
package com.torvivo.www.utils

data class IconModel(val icon: Int, val name: String, val click: () -> Unit = {})
