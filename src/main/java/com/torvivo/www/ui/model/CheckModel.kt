/*
 * Wraps any value with a mutable checked flag, unchecked by default, so it can be used as an
 * ItemCheckable.
 */
package com.torvivo.www.ui.model

import com.torvivo.www.utils.ItemCheckable

class CheckModel<out T>(
    val model: T,
    override var checked: Boolean = false
) : ItemCheckable
