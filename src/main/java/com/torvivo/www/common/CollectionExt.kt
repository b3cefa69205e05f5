/*
 * Null-tolerant helpers for maps, lists and mutable collections. The map helpers look up keys and
 * split each Pair value into parallel lists that follow the key order. The list helpers find an
 * index with a fallback, or build a copy with some items replaced. The collection helpers add an
 * element only when it passes a check.
 */
package com.torvivo.www.common

/// 自定义 Ext


fun <K, V> Map<K, V>?.getXFirstValue(): V? {
    // Returns the first value in the map's iteration order, or null when the map is null or empty.
    return this?.values?.firstOrNull()
}

public inline fun <K, V : Pair<F, S>, F, S> Map<K, V>.xFilterToListPair(
    keyList: List<K>,
): Pair<List<F>, List<S>> {
    val ret = Pair(ArrayList<F>(), ArrayList<S>())
    // Keys missing from the map are skipped, so both lists stay the same length and follow keyList
    // order; for keys [a, x, b] with x absent, the result is ([a.first, b.first], [a.second,
    // b.second]).
    keyList.forEach { k ->
        get(k)?.also { (f, s) ->
            ret.first.add(f)
            ret.second.add(s)
        }
    }
    return ret
}

public inline fun <K, V : Pair<F, S>, F, S, T> Map<K, V>.xFilterToListTriple(
    keyList: List<K>,
    getThird: (K) -> T
): Triple<List<F>, List<S>, List<T>> {
    val ret = Triple(ArrayList<F>(), ArrayList<S>(), ArrayList<T>())
    keyList.forEach { k ->
        get(k)?.also { (f, s) ->
            ret.first.add(f)
            ret.second.add(s)
            // getThird runs only for keys found in the map, which keeps all three lists aligned.
            ret.third.add(getThird(k))
        }
    }
    return ret
}

/**
 * 取下标，如第e 项 没有 返回 def
 */
fun <T> List<T>.xSafeIndexOf(e: T?, def: Int = 0): Int {
    // A null e, or an e not in the list, returns def; with duplicates, the first match wins.
    e ?.run {
        val idx = indexOf(this)
        if (idx >= 0)
            return idx
    }
    return def
}

/**
 * 用newItem替换第index个
 */
fun <T> List<T>.xReplaceItemByIdx(index: Int, newItem: (T) -> T): List<T> {
    // 取个浅拷贝
    val ret = ArrayList<T>(this.size)

    // The receiver is not changed; an index outside 0 until size replaces nothing and returns a
    // plain copy.
    this.forEachIndexed { idx, t ->
        val add = if (idx == index) {
            newItem(t)
        } else
            t

        ret.add(add)
    }
    return ret
}

/**
 * 用newItem替换满足predicate的项
 */
fun <T> List<T>.xReplaceItemBy(
    predicate: (T) -> Boolean,
    newItem: (T) -> T
): List<T> {
    // 取个浅拷贝
    val ret = ArrayList<T>(this.size)

    this.forEach { item ->
        val add = if (predicate(item))
            // Every matching item is replaced, not only the first.
            newItem(item)
        else
            item
        ret.add(add)
    }
    return ret
}

/**
 * 不为空的才添加
 */
fun MutableCollection<String>.xAddWhenNotEmpty(element: String?) =
    element?.run {
        // A null or empty string is not added.
        if (element.isNotEmpty())
            add(element)
    }

/**
 * 不为空的才添加
 */
fun MutableCollection<String>.xAddWhenNotEmpty(element: () -> String) {
    element().let {
        if (it.isNotEmpty())
            add(it)
    }
}

/**
 * 满足条件的Adds
 */
inline fun <E> MutableCollection<E>.xAddWhen(
    element: () -> E,
    predicate: (E) -> Boolean
) {
    element().also {
        // element() is evaluated once, and that same value is both tested and added.
        if (predicate(it))
            add(it)
    }
}
