/*
 * Sorts into a new list with the listed priority items first in the given order and all others
 * after them in their old order.
 */
package com.torvivo.www.utils

fun <T> Collection<T>.xSortByPriority(vararg priority: T) = sortedWith { o1, o2 ->
    val key1 = priority.indexOf(o1).let { if (it == -1) Int.MAX_VALUE else it }
    val key2 = priority.indexOf(o2).let { if (it == -1) Int.MAX_VALUE else it }
    key1.compareTo(key2)
}
