/*
 * Pairs a picker's display text with the value it selects.
 */
package com.torvivo.www.common.ui.model

data class PickerItem<T>(val valueText: String, val data: T)
