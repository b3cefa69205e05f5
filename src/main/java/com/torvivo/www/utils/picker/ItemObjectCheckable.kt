/*
 * Wraps any object of type T with a mutable checked flag.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.ItemCheckable

data class ItemObjectCheckable<T>(
    val obj: T,
    override var checked: Boolean,
) : ItemCheckable
