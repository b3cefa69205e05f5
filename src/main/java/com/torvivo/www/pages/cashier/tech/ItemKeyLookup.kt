package com.torvivo.www.pages.cashier.tech

/** Maps a grid index to the key of the item at that index. */
fun <T> ItemKeyLookup(key: (item: T) -> Any, items: List<T>): (index: Int) -> Any = { key(items[it]) }
