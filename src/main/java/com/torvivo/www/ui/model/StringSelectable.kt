/*
 * Pairs an optional string with a checked flag that starts as false.
 */
package com.torvivo.www.ui.model

import com.torvivo.www.utils.ItemCheckable

class StringSelectable(
    val value: String? = null,
    override var checked: Boolean = false
) : ItemCheckable
