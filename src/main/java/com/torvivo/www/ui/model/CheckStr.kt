/*
 * Pairs a string with a mutable checked flag, unchecked by default, as an ItemCheckable.
 */
package com.torvivo.www.ui.model

import com.torvivo.www.utils.ItemCheckable

class CheckStr(
    val str: String,
    override var checked: Boolean = false
) : ItemCheckable
